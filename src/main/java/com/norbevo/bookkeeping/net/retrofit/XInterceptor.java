/*
 * OkHttp interceptor that delegates to an optional RequestHandler before and after the call
 * proceeds.
 */
package com.norbevo.bookkeeping.net.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XInterceptor implements Interceptor {

    RequestHandler handler;

    public XInterceptor(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            // The returned request replaces the original outright, so the handler must not return
            // null.
            request = handler.onBeforeRequest(request, chain);
        }
        Response response = chain.proceed(request);
        if (handler != null) {
            Response another = handler.onAfterRequest(response, chain);
            // A null from onAfterRequest keeps the original response; a non-null one replaces it.
            if (another != null) {
                return another;
            }
        }
        return response;
    }
}
