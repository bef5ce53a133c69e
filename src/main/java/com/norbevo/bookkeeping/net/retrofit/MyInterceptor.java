package com.norbevo.bookkeeping.net.retrofit;

import android.text.TextUtils;

import com.norbevo.bookkeeping.application.MyApplication;
import com.norbevo.bookkeeping.utils.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token (saved under "user"/"token") as the "token" header; requests
 * made while signed out go out without it.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a token saved or cleared after the client is built applies
        // from the next call.
        String token = SPUtils.get(MyApplication.getAppContext(), "user", "token", "").toString();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any existing "token" header rather than adding a second one.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
