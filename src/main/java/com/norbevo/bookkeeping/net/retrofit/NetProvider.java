/*
 * Per-base-URL configuration for the HTTP client: interceptors, timeouts, cookies, logging, HTTPS
 * setup, a request handler and a shared error hook.
 */
package com.norbevo.bookkeeping.net.retrofit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * ApiSubscriber calls handleError before onFail; returning true marks the error handled and stops
 * onFail.
 */
public interface NetProvider {

    /**
     * 提供给http client 使用的拦截器
     */
    Interceptor[] configInterceptors();

    /**
     * 连接超时时长
     */
    long configConnectTimeoutMills();

    /**
     * 读写时长
     */
    long configReadTimeoutMills();

    /**
     * 初始化Cookie
     */
    CookieJar configCookie();

    /**
     * 是否输出网络请求日志
     */
    boolean configLogEnable();

    /**
     * 请求统一处理
     */
    RequestHandler configHandler();

    /**
     * 配置Https请求
     */
    void configHttps(OkHttpClient.Builder builder);

    /**
     * 是否分发上传/下载进度
     */
    boolean dispatchProgressEnable();

    /**
     * 统一处理错误
     */
    boolean handleError(NetError error);

}
