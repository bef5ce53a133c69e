/*
 * Lets the user close the account. Tapping tv_logout asks the presenter to close it. closeAccount,
 * called back on this view, clears the stored USER preferences and restarts at home.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerRiskNotifyComponent;
import com.norbevo.bookkeeping.injector.modules.RiskNotifyModule;
import com.norbevo.bookkeeping.presenter.impl.RiskNotifyPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.view.RiskNotifyView;
import com.norbevo.bookkeeping.utils.SPNameUtils;
import com.norbevo.bookkeeping.utils.SPUtils;

/**
 * 注销账户: tells that closing the account deletes all of its data; tv_logout closes it.
 */
public class RiskNotifyActivity extends BaseActivity<RiskNotifyPresenterImpl> implements RiskNotifyView {

    @Override
    protected void initInjector() {
        // The module gets this activity as the view the presenter reports to.
        DaggerRiskNotifyComponent.builder()
                .applicationComponent(getAppComponent())
                .riskNotifyModule(new RiskNotifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("注销账户");
    }

    @OnClick({R.id.tv_logout})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                // Only sends the request; nothing local changes until closeAccount is called back.
                getP().closeAccount();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_notify;
    }

    /**
     * The account is gone on the server: signs out the same way as AccountInfoActivity.logout.
     */
    @Override
    public void closeAccount() {
        // USER is cleared before restartHome, so the stored user is already gone when it runs.
        SPUtils.clear(context, SPNameUtils.USER);
        restartHome();
    }
}
