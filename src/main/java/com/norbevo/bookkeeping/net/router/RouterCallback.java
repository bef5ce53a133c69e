package com.norbevo.bookkeeping.net.router;

import android.app.Activity;

/**
 * @Desc Router 路由回调
 */
public interface RouterCallback {
    //启动之前
    void onBefore(Activity activity, Class<?> clz);

    //启动成功
    void onNext(Activity activity, Class<?> clz);

    //启动失败
    void onError(Activity activity, Class<?> clz, Throwable e);
}
