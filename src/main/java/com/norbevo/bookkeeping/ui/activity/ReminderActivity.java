/*
 * Shows the user's recurring bookkeeping plans in a vertical list and opens the settings screen to
 * create a plan or to edit a tapped one. The activity's own list is handed to the adapter in
 * initData, and after that it is only cleared and refilled in place by the cyclePlanList callback,
 * so the activity and the adapter index the same entries. Every onResume asks the presenter for
 * the plans again, which refreshes the list after returning from the settings screen.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.CyclePlanListBean;
import com.norbevo.bookkeeping.injector.components.DaggerReminderComponent;
import com.norbevo.bookkeeping.injector.modules.ReminderModule;
import com.norbevo.bookkeeping.presenter.impl.ReminderPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;
import com.norbevo.bookkeeping.ui.adapter.ReminderAdapter;
import com.norbevo.bookkeeping.ui.view.ReminderView;
import com.norbevo.bookkeeping.widget.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 周期自动记账
 */
public class ReminderActivity extends BaseActivity<ReminderPresenterImpl> implements ReminderView {
    @BindView(R.id.riv_right)
    ResizableImageView rivRight;
    @BindView(R.id.rv_reminder)
    RecyclerView rvReminder;
    @Inject
    ReminderAdapter reminderAdapter;

    /**
     * Backing list shared with reminderAdapter; item clicks index into it, so it must keep the
     * order the adapter shows.
     */
    private List<CyclePlanListBean> list;

    @Override
    protected void initInjector() {
        DaggerReminderComponent.builder()
                .applicationComponent(getAppComponent())
                .reminderModule(new ReminderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("周期自动记账");
        rivRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_add));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvReminder.setLayoutManager(manager);
        // Created here so that the cyclePlanList callback has a list to clear and refill.
        list = new ArrayList<>();
        reminderAdapter.setData(list);
        rvReminder.setAdapter(reminderAdapter);

        reminderAdapter.setOnItemClickListener(new BillClassificationSettingAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                // The tapped position indexes the shared list, so it maps to the plan drawn at
                // that row. Type "2" makes the settings screen load that plan by id and show its
                // delete button.
                bundle.putString("cyclePlanId", list.get(position).getCycle_accounting_plan_id());
                toActivity(ReminderSettingActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, so plans added, changed or
        // deleted in the settings screen appear without a manual refresh.
        getP().cyclePlanList();
    }

    @OnClick({R.id.riv_right})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_right:
                Bundle bundle = new Bundle();
                // Type "1" opens the settings screen in create mode, with today's dates and no
                // delete button.
                bundle.putString("type", "1");
                toActivity(ReminderSettingActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void cyclePlanList(List<CyclePlanListBean> list) {
        // Clearing first means a null or empty response leaves an empty list rather than stale
        // plans.
        this.list.clear();
        if (null != list && list.size() > 0) {
            this.list.addAll(list);
        }
        reminderAdapter.setData(this.list);
        reminderAdapter.notifyDataSetChanged();
    }
}
