/*
 * Base screen for the app's activities. On creation it runs the network check and sets up a
 * transparent status bar drawn white with dark text. It then gives subclasses shared helpers for
 * the progress dialog, toast messages, the title and back button, screen changes with fade
 * transitions, and a full restart of the home screen. The dialog, title view and back layout used
 * here are not declared in this class, so they are inherited from XActivity and must be set there
 * before the matching helper runs.
 */
package com.norbevo.bookkeeping.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.injector.components.ApplicationComponent;
import com.norbevo.bookkeeping.net.mvp.IPresent;
import com.norbevo.bookkeeping.net.mvp.XActivity;
import com.norbevo.bookkeeping.net.retrofit.NetUtils;
import com.norbevo.bookkeeping.ui.activity.HomeActivity;
import com.norbevo.bookkeeping.ui.view.base.BaseView;
import com.norbevo.bookkeeping.utils.ActivityStack;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<P extends IPresent> extends XActivity<P> implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetUtils.isNetworkErrThenShowMsg();
        // With fitsSystemWindows(true) the content is laid out below the transparent status bar
        // instead of under it.
        ImmersionBar.with(this)
                //透明状态栏
                .transparentStatusBar()
                .statusBarColor(R.color.colorWhite)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public void showProgress() {
        // The null check means calling this before the inherited dialog exists does nothing
        // instead of failing.
        if (mDiaLogloading != null) {
            mDiaLogloading.show();
        }

    }

    @Override
    public void hideProgress() {
        if (mDiaLogloading != null) {
            mDiaLogloading.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        // A message is dropped when it is null or contains "401" anywhere, so "Error 401" shows
        // nothing, and neither would "Order 14015".
        if (null != msg && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }

    /**
     * Applies the same filter as showMsg but is not part of the BaseView contract, so it can be
     * called directly on any subclass.
     */
    public void showTs(String msg) {
        if (null != msg && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }

    //显示标题
    protected void setTitleRes(String title) {
        // The inherited title view must already be bound, or this throws a NullPointerException.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    protected void back() {
        // Only registers the listener, so the screen closes when the back layout is tapped, not
        // when back() is called; call it after the layout is set up.
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //跳转
    protected void toActivity(Class activity, Bundle bundle) {
        // Both branches start the screen and apply the same fade; the bundle only decides whether
        // extras are attached. overridePendingTransition has to follow startActivity to apply to
        // that change.
        Intent intent = new Intent(this, activity);
        if (null != bundle) {
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    //跳转
    protected void toActivityDown(Class activity, Bundle bundle) {
        // Same as toActivity except for the downward fade animations.
        Intent intent = new Intent(this, activity);
        if (null != bundle) {
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_down, R.anim.fade_out_down);
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in_down, R.anim.fade_out_down);
        }
    }

    //有返回值的跳转
    protected void toActivityForResult(Class activity, Bundle bundle, int requestCode) {
        // The requestCode comes back in this activity's onActivityResult when the started screen
        // finishes.
        Intent intent = new Intent(this, activity);
        if (null != bundle) {
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * After signing in or out: a fresh home (its bills tab reads the sign-in state only when it is
     * created), with every older screen closed.
     */
    protected void restartHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP drops any screens above an existing home in the task, and NEW_TASK starts it
        // as a task root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        ActivityStack.getInstance().finishAllActivities();
    }

    protected ApplicationComponent getAppComponent() {
        // Hands subclasses the application-wide Dagger component held statically by MyApplication.
        return MyApplication.getAppComponent();
    }

}
