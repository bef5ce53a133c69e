/*
 * Base for lazy-loading MVP fragments, built on XLazyFragment, that adds a centred toast, one
 * progress dialog and overridable log and login hooks. The progressDialog field is the only shared
 * state: showDialog replaces it, dissDialog and isShowDialog read it, and onDestroy closes it so
 * the dialog does not outlive the fragment.
 */
package com.norbevo.bookkeeping.ui.fragment.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.net.mvp.IPresent;
import com.norbevo.bookkeeping.net.mvp.XLazyFragment;
import com.norbevo.bookkeeping.utils.ToastUtils;

/**
 * 基础Mvp，懒加载Fragment类
 *
 */
public abstract class BaseMvpLazyFragment<P extends IPresent> extends XLazyFragment<P> {

    private static final String TAG = "fragment - . -";

    private ProgressDialog progressDialog;
    private Toast toast;

    /**
     * 显示简单提示消息
     *
     * @param msg
     */
    public void showMsg(String msg) {
        // No toast is shown while the fragment is detached from an activity, and a null msg is
        // ignored.
        if (getActivity() == null) {
            return;
        }

        if (msg != null) {
            ToastUtils.showToastAtCenter(msg);
        }
    }



    /**
     * 显示加载等待框
     */
    public void showDialog() {
        // Uses the app name string resource as the default message.
        showDialog(getString(R.string.app_name));
    }

    /**
     * 显示加载等待框
     */
    public void showDialog(String message) {
        // Each call builds a new dialog; one still showing is closed first, since its reference is
        // replaced.
        dissDialog();
        // The dialog is built on the current activity, so this must run while the fragment is
        // attached.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * 关闭等待框
     */
    public void dissDialog() {
        // Only a dialog that is showing is dismissed, and the reference is kept afterwards.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * 返回等待框是否显示
     */
    public boolean isShowDialog() {
        if (this.progressDialog != null) {
            return this.progressDialog.isShowing();
        }
        return false;
    }

    public void showLog(String msg) {
    }

    public boolean isLogin() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissDialog();
    }
}
