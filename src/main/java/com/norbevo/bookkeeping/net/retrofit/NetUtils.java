package com.norbevo.bookkeeping.net.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.utils.ToastUtils;

/**
 * Network state check used before every request.
 */
public class NetUtils {

    /**
     * Returns false and shows a toast when there is no connected network, true otherwise.
     */
    public static boolean isNetworkErrThenShowMsg() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, which is then treated as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as down.
        if (info == null || !info.isConnected()) {
            ToastUtils.showToastAtCenter("网络异常，请检查网络");
            return false;
        }
        return true;
    }
}
