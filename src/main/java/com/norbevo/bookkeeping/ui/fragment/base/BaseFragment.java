/*
 * Abstract base for lazily loaded MVP fragments that gives access to the application's Dagger
 * component and two ways to open an Activity. The two helpers differ only in their transition
 * animations. Both copy an optional Bundle into the Intent's extras before starting the Activity.
 */
package com.norbevo.bookkeeping.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.injector.components.ApplicationComponent;
import com.norbevo.bookkeeping.net.mvp.IPresent;

/**
 * Base screen fragment: the application component for the fragments' Dagger components and the
 * same navigation helpers (with the same animations) as BaseActivity.
 */
public abstract class BaseFragment<P extends IPresent> extends BaseMvpLazyFragment<P> {

    protected ApplicationComponent getAppComponent() {
        return MyApplication.getAppComponent();
    }

    //跳转
    protected void toActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activity);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // overridePendingTransition has to follow startActivity to affect this transition, and
        // getActivity() must be non-null here, so only call this while attached.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    //跳转
    protected void toActivityDown(Class activity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activity);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Same flow as toActivity, but with the fade_in_down/fade_out_down pair.
        getActivity().overridePendingTransition(R.anim.fade_in_down, R.anim.fade_out_down);
    }
}
