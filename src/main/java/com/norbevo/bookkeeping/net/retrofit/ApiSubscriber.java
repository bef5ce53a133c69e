/*
 * Base RxJava subscriber that wraps any failure as a NetError and rewrites network failures into a
 * localized message. It then offers the error to the common provider before falling back to the
 * subclass's onFail.
 */
package com.norbevo.bookkeeping.net.retrofit;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;
import java.util.Locale;

import org.json.JSONException;

public abstract class ApiSubscriber<T extends Object>
        extends ResourceSubscriber<T> {

    /**
     * Subclasses return false to bypass the provider, so every error reaches onFail.
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is dropped without calling onFail.
        if (null != throwable) {
            NetError error = null;
            String languageCode = Locale.getDefault().getLanguage();

            if (throwable instanceof NetError) {
                error = (NetError) throwable;
            } else if (throwable instanceof UnknownHostException) {
                // Only the language "zh" gets the Chinese message; every other locale gets
                // English.
                if (languageCode.equals("zh")) {
                    error = new NetError("您的网络异常，请稍后重试", 1);
                } else {
                    error = new NetError("our network is out of order, please try again later", 1);
                }
            } else if (throwable instanceof JSONException || throwable instanceof JsonParseException || throwable instanceof JsonSyntaxException) {
                error = new NetError(throwable, 0);
            } else {
                error = new NetError(throwable, 5);
            }
            // This check runs after wrapping, so a connect failure is caught whatever type carried
            // it, including an incoming NetError.
            if (error.getMessage() != null && error.getMessage().contains("Failed to connect to")) {
                if (languageCode.equals("zh")) {
                    error = new NetError("您的网络异常，请稍后重试", 1);
                } else {
                    error = new NetError("our network is out of order, please try again later", 1);
                }
            }
            //错误统一处理
            if (useCommonErrorHandler() && XApi.getCommonProvider() != null && XApi.getCommonProvider().handleError(error)) {
                return;
            }
            onFail(error);
        }
    }

    protected abstract void onFail(NetError error);

}
