/*
 * Hooks around each request: rewrite the outgoing request and optionally replace the response.
 * XInterceptor calls both.
 */
package com.norbevo.bookkeeping.net.retrofit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {

    /**
     * 请求前处理
     */
    Request onBeforeRequest(Request request, Interceptor.Chain chain);


    /**
     * 请求后处理
     */
    Response onAfterRequest(Response response,Interceptor.Chain chain);
}
