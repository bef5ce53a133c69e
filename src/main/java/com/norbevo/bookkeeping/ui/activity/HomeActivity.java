/*
 * Main screen with two tabs, a bill list and a personal page, plus a button that starts a new
 * entry. Both tab fragments are added to one container once, and setChoiceItem switches tabs by
 * hiding both, showing the chosen one and highlighting its icon and label. currentTab remembers
 * the shown tab so tapping it again does nothing. Starting an entry requires the login flag stored
 * in preferences; without it the user is sent to SendMessageActivity and this screen closes.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerHomeComponent;
import com.norbevo.bookkeeping.injector.modules.HomeModule;
import com.norbevo.bookkeeping.presenter.impl.HomePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.fragment.BillFragment;
import com.norbevo.bookkeeping.ui.fragment.MeFragment;
import com.norbevo.bookkeeping.utils.SPUtils;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.widget.ResizableImageView;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity<HomePresenterImpl> {

    @BindView(R.id.riv_bill)
    ResizableImageView rivBill;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.riv_me)
    ResizableImageView rivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @Inject
    BillFragment billFragment;
    @Inject
    MeFragment meFragment;

    /**
     * 1 means the bill tab and 2 the personal tab; any other value shows no fragment.
     */
    private int currentTab;

    @Override
    protected void initInjector() {
        DaggerHomeComponent.builder()
                .applicationComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // Both fragments are added once and kept; later tab changes only hide and show them, so
        // each keeps its state. A recreated screen uses the fragments restored with it instead.
        if (savedInstanceState != null) {
            // The tags must match the ones used in add below, or these lookups return null and
            // setChoiceItem shows nothing.
            billFragment = (BillFragment) fm.findFragmentByTag("bill");
            meFragment = (MeFragment) fm.findFragmentByTag("me");
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.layout_content, billFragment, "bill");
            transaction.add(R.id.layout_content, meFragment, "me");
            transaction.commit();
        }
        // The bill tab is always selected at startup, also after recreation.
        setChoiceItem(1);
        getP().initApp();
    }

    @OnClick({R.id.layout_bill, R.id.layout_make_note, R.id.layout_me})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bill:  //我的账单
                if (currentTab == 1)
                    return;
                setChoiceItem(1);
                break;
            case R.id.layout_make_note: //记一笔
                // The login flag is read from preferences file "user", key "isLogin", and defaults
                // to false, so a missing value counts as logged out.
                if ((Boolean) SPUtils.get(context, "user", "isLogin", false)) {
                    Bundle bundle = new Bundle();
                    // type "1" is passed on to MakeNoteActivity to select its mode.
                    bundle.putString("type", "1");
                    toActivityDown(MakeNoteActivity.class, bundle);
                } else {
                    ToastUtils.showToastAtCenter("请先登录账号");
                    toActivity(SendMessageActivity.class, null);
                    // The home screen closes on this path, so returning from SendMessageActivity
                    // does not land back on this screen.
                    finish();
                }
                break;
            case R.id.layout_me:    //我的
                if (currentTab == 2)
                    return;
                setChoiceItem(2);
                break;
        }
    }

    /**
     * Order matters: hideSectionStatus and hideFragment reset both tabs first, so only the chosen
     * tab ends up highlighted and visible. All hide and show operations go into one transaction,
     * committed at the end.
     */
    public void setChoiceItem(int index) {
        currentTab = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideSectionStatus();
        hideFragment(transaction);
        switch (index) {
            case 1: //我的账单
                if (billFragment != null) {
                    transaction.show(billFragment);
                }
                rivBill.setImageResource(R.mipmap.ic_home_bill_select);
                tvBill.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
            case 2: //我的
                if (meFragment != null) {
                    transaction.show(meFragment);
                }
                rivMe.setImageResource(R.mipmap.ic_home_me_select);
                tvMe.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (billFragment != null) {
            transaction.hide(billFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    private void hideSectionStatus() {
        rivBill.setImageResource(R.mipmap.ic_home_bill_unselect);
        tvBill.setTextColor(getResources().getColor(R.color.colorBlack));

        rivMe.setImageResource(R.mipmap.ic_home_me_unselect);
        tvMe.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }
}
