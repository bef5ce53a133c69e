/*
 * Builds the Retrofit instances for the app. Providers registered per base URL supply timeouts,
 * cookies, HTTPS setup and interceptors. getRetrofit builds an OkHttpClient and a Retrofit for a
 * URL once and caches both in static maps. Nothing in this class removes a cached entry, so a
 * provider must be registered before the first getRetrofit call for its URL. Two static
 * transformers move a request onto an io thread with results on the main thread, and turn failed
 * envelopes into NetError.
 */
package com.norbevo.bookkeeping.net.retrofit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds and caches one Retrofit per base URL, configured by the NetProvider registered for that
 * URL (or by the common provider, the first one registered).
 */
public class XApi {

    /**
     * This common fallback is set by the first registerProvider call and is never replaced
     * afterward.
     */
    private static NetProvider sProvider = null;
    /**
     * Keys are the exact base-URL strings, so two spellings of one host, such as with and without
     * a trailing slash, get separate providers, clients and Retrofits.
     */
    private static Map<String, NetProvider> providerMap = new HashMap<>();
    private static Map<String, Retrofit> retrofitMap = new HashMap<>();
    private static Map<String, OkHttpClient> clientMap = new HashMap<>();

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile XApi instance;

    private XApi() {
    }

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the provider for a base URL; the first provider ever registered also becomes the
     * common provider used for URLs without their own.
     */
    public static void registerProvider(String baseUrl, NetProvider provider) {
        providerMap.put(baseUrl, provider);
        // Example: registering A for url1 and then B for url2 leaves A as the common provider, so
        // an unregistered url3 is built with A.
        if (sProvider == null) {
            sProvider = provider;
        }
    }

    public static NetProvider getCommonProvider() {
        return sProvider;
    }

    /**
     * Returns the cached Retrofit for baseUrl, building it on first use.
     */
    public Retrofit getRetrofit(String baseUrl, boolean useRx) {
        // Locks on the class so that two threads asking for the same URL build only one Retrofit.
        synchronized (XApi.class) {
            Retrofit retrofit = retrofitMap.get(baseUrl);
            if (retrofit != null) {
                return retrofit;
            }
            NetProvider provider = providerMap.get(baseUrl);
            if (provider == null) {
                // If no provider was ever registered, this stays null and getClient builds a
                // default OkHttpClient without timeouts, cookies or interceptors from a provider.
                provider = sProvider;
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient(baseUrl, provider))
                    .addConverterFactory(GsonConverterFactory.create());
            // useRx counts only on the first call for a URL; later calls return the cached
            // instance whatever flag they pass.
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofitMap.put(baseUrl, retrofit);
            return retrofit;
        }
    }

    private OkHttpClient getClient(String baseUrl, NetProvider provider) {
        // Called only from getRetrofit while it holds the class lock.
        OkHttpClient client = clientMap.get(baseUrl);
        if (client != null) {
            return client;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (provider != null) {
            builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
            builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            // configHttps receives the builder itself and may change it directly.
            provider.configHttps(builder);
            RequestHandler handler = provider.configHandler();
            if (handler != null) {
                // The handler interceptor is added before the provider's own interceptors, so it
                // runs first on every request.
                builder.addInterceptor(new XInterceptor(handler));
            }
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        client = builder.build();
        clientMap.put(baseUrl, client);
        return client;
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn runs the request on an io thread, and observeOn delivers items and
                // errors on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns an answer that is not a success into a NetError: no envelope → NoDataError, not signed
     * in → AuthError, any other failure code → BusinessError (with the server's message).
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.flatMap(new Function<T, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(T model) {
                        // The checks run in this order so that an empty answer is never reported
                        // as an auth or business error. With ResultBean, code 0 with no message
                        // and no data becomes NoDataError, and 401 becomes AuthError. Code 500
                        // becomes BusinessError carrying the server's message, and 200 passes even
                        // with null data.
                        if (model.isNull()) {
                            return Flowable.error(new NetError(model.getErrorMsg(), NetError.NoDataError));
                        } else if (model.isAuthError()) {
                            return Flowable.error(new NetError(model.getErrorMsg(), NetError.AuthError));
                        } else if (model.isBizError()) {
                            return Flowable.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
                        } else {
                            // A successful model passes downstream unchanged as a single item.
                            return Flowable.just(model);
                        }
                    }
                });
            }
        };
    }
}
