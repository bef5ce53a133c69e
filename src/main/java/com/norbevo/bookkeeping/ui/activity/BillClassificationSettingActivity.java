/*
 * Lets the user add or rename an income or expense bookkeeping category, with the mode chosen by
 * the "type" intent extra. The mode sets the title, the hint text and useType (0 for income, 1 for
 * expense). initData configures the screen and asks the presenter for the system category list.
 * The subjectSystemList callback then fills the shared incomeList with the in or out list that
 * matches the mode. Tapping a grid cell copies that entry's name, icon and use type into the form.
 * Saving with the right-hand text checks the name and sends either an insert or an update through
 * the presenter.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.SubjectSystemListBean;
import com.norbevo.bookkeeping.injector.components.DaggerBillClassificationSettingComponent;
import com.norbevo.bookkeeping.injector.modules.BillClassificationSettingModule;
import com.norbevo.bookkeeping.presenter.impl.BillClassificationSettingPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.adapter.BillClassificationSettingAdapter;
import com.norbevo.bookkeeping.ui.view.BillClassificationSettingView;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.norbevo.bookkeeping.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 账单分类设置
 */
public class BillClassificationSettingActivity extends BaseActivity<BillClassificationSettingPresenterImpl> implements BillClassificationSettingView {
    @BindView(R.id.rv_income)
    RecyclerView rvIncome;
    @Inject
    BillClassificationSettingAdapter settingAdapter;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_category)
    EditText etCategory;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.riv_icon)
    ResizableImageView rivIcon;
    /**
     * Mode from the intent: "1" adds income, "2" adds expense, "3" edits income and "4" edits
     * expense; every later branch reads it.
     */
    private String type;
    /**
     * Holds the system categories for the current mode and is cleared and refilled in place, so
     * the adapter is always handed this same list instance.
     */
    private List<SubjectSystemListBean.SystemAccountingSubjectListBean> incomeList;
    /**
     * Set to 0 (income) or 1 (expense) from the mode; a grid tap overwrites it with the tapped
     * entry's use_type.
     */
    private int useType;
    /**
     * Set only in the edit modes, where subjectUpdate needs it.
     */
    private String subjectId;
    /**
     * Icon URL sent on save; in the add modes it stays null until a grid item is tapped.
     */
    private String icon;

    @Override
    protected void initInjector() {
        DaggerBillClassificationSettingComponent.builder().applicationComponent(getAppComponent())
                .billClassificationSettingModule(new BillClassificationSettingModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_classification_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        back();
        tvRight.setText("保存");

        incomeList = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        // The edit branches (3 and 4) also prefill the name, id and icon passed in the intent, so
        // saving updates that existing category.
        if ("1".endsWith(type)) {
            setTitleRes("分类添加-收入");
            tvTips.setText("收入相关");
            useType = 0;
        } else if ("2".endsWith(type)) {
            setTitleRes("分类添加-支出");
            tvTips.setText("支出相关");
            useType = 1;
        } else if ("3".endsWith(type)) {
            setTitleRes("分类修改-收入");
            tvTips.setText("收入相关");
            useType = 0;
            etCategory.setText(getIntent().getStringExtra("subjectName"));
            subjectId = getIntent().getStringExtra("subjectId");
            icon = getIntent().getStringExtra("subjectIcon");
            showIcon(icon);
        } else if ("4".endsWith(type)) {
            setTitleRes("分类修改-支出");
            tvTips.setText("支出相关");
            useType = 1;

            etCategory.setText(getIntent().getStringExtra("subjectName"));
            subjectId = getIntent().getStringExtra("subjectId");
            icon = getIntent().getStringExtra("subjectIcon");
            showIcon(icon);
        }

        // Five-column vertical grid; the transparent 1.0F divider only spaces the cells.
        GridLayoutManager manager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        rvIncome.setLayoutManager(manager);
        rvIncome.addItemDecoration(new MyDividerItemDecoration(context, MyDividerItemDecoration.GRID,
                1.0F, R.color.colorTransparent));
        // The adapter starts with the empty list, which fills when subjectSystemList delivers
        // data.
        settingAdapter.setData(incomeList);
        rvIncome.setAdapter(settingAdapter);

        // Example: tapping position 2 copies entry 2's use_type, its name (or a blank field if it
        // has none) and its icon. It then clears every selection flag and marks only entry 2, so a
        // single cell is highlighted.
        settingAdapter.setOnItemClickListener(new BillClassificationSettingAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                useType = incomeList.get(position).getUse_type();
                if (!TextUtils.isEmpty(incomeList.get(position).getSubject_name())) {
                    etCategory.setText(incomeList.get(position).getSubject_name());
                } else {
                    etCategory.setText("");
                }
                icon = incomeList.get(position).getIcon();
                showIcon(icon);
                for (int i = 0; i < incomeList.size(); i++) {
                    incomeList.get(i).setSelect(false);
                }
                // incomeOrOutlay follows the screen's mode, true for income and false for expense,
                // not any value read from the tapped entry.
                if ("1".endsWith(type) || "3".endsWith(type)) {
                    incomeList.get(position).setIncomeOrOutlay(true);
                } else if ("2".endsWith(type) || "4".endsWith(type)) {
                    incomeList.get(position).setIncomeOrOutlay(false);
                }
                incomeList.get(position).setSelect(true);
                settingAdapter.setData(incomeList);
                settingAdapter.notifyDataSetChanged();
            }
        });

        // Requested only after the adapter and click listener are wired up, so the returned
        // entries display and respond to taps through them.
        getP().subjectSystemList();
    }

    @OnClick({R.id.tv_right})
    protected void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {

            // A name made only of spaces counts as blank, because the text is trimmed before the
            // check and the trimmed value is what gets saved.
            if (TextUtils.isEmpty(etCategory.getText().toString().trim())) {
                ToastUtils.showToastAtCenter("请输入类别名称");
                return;
            }

            // Add modes insert a new category, while edit modes update the category identified by
            // subjectId, both with the current name, icon and use type.
            if ("1".equals(type) || "2".equals(type)) {
                getP().subjectInsert(etCategory.getText().toString().trim(), icon, useType);
            } else if ("3".equals(type) || "4".equals(type)) {
                getP().subjectUpdate(subjectId, etCategory.getText().toString().trim(), icon, useType);
            }
        }
    }

    @Override
    public void subjectSystemList(SubjectSystemListBean bean) {
        // Clearing first means a repeated response replaces the list instead of appending to it; a
        // null or empty server list leaves the grid empty.
        incomeList.clear();
        // Income modes (1, 3) show the in list and expense modes (2, 4) show the out list.
        if ("1".equals(type) || "3".equals(type)) {
            if (bean.getSystem_accounting_subject_in_list() != null && bean.getSystem_accounting_subject_in_list().size() > 0) {
                incomeList.addAll(bean.getSystem_accounting_subject_in_list());
            }
        } else if ("2".equals(type) || "4".equals(type)) {
            if (bean.getSystem_accounting_subject_out_list() != null && bean.getSystem_accounting_subject_out_list().size() > 0) {
                incomeList.addAll(bean.getSystem_accounting_subject_out_list());
            }
        }

        settingAdapter.setData(incomeList);
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty URL shows the default category icon directly. Otherwise Glide loads the URL
     * with that icon as placeholder, using memory and disk caching and no fade animation.
     */
    private void showIcon(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                    .placeholder(R.mipmap.ic_bill_classification).into(rivIcon);
        } else {
            rivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_bill_classification));
        }
    }
}
