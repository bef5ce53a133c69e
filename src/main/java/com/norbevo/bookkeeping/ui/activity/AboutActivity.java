/*
 * Shows the installed version name and turns taps on three rows into a WebViewActivity launch that
 * carries a "type" string. initInjector builds a Dagger component from the application component
 * and an AboutModule that holds this activity, then injects it. initData sets the back action, the
 * title and the version text. onClick fills a Bundle from the tapped row's id and hands it to
 * toActivity.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.injector.components.DaggerAboutComponent;
import com.norbevo.bookkeeping.injector.modules.AboutModule;
import com.norbevo.bookkeeping.presenter.impl.AboutPresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.utils.AppUtil;

/**
 * 关于我们: the installed version and three rows that open WebViewActivity pages.
 */
public class AboutActivity extends BaseActivity<AboutPresenterImpl> {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initInjector() {
        // A new component is built for each activity instance; AboutModule receives this activity,
        // and inject(this) is what fills the presenter this screen is typed on.
        DaggerAboutComponent.builder()
                .applicationComponent(getAppComponent())
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        back();
        setTitleRes("关于我们");
        // The label is "版本 " followed by AppUtil's version name, e.g. "版本 1.2.0" when the version
        // name is 1.2.0.
        tvVersion.setText("版本 " + AppUtil.getVersionName());
    }

    /**
     * The "type" extra picks WebViewActivity's page: "1" version history, "2" about us, "3" user
     * agreement and privacy policy.
     */
    @OnClick({R.id.layout_version_record, R.id.layout_about_us, R.id.layout_privacy})
    protected void onClick(View view) {
        Bundle bundle = new Bundle();
        // The binding routes only these three ids here; a view with any other id would leave the
        // bundle without a "type" extra.
        switch (view.getId()) {
            case R.id.layout_version_record:
                bundle.putString("type", "1");
                break;
            case R.id.layout_about_us:
                bundle.putString("type", "2");
                break;
            case R.id.layout_privacy:
                bundle.putString("type", "3");
                break;
        }
        toActivity(WebViewActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold tv_version and the three row ids, or the view binding throws when
        // it looks them up.
        return R.layout.activity_about;
    }
}
