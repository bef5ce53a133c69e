/*
 * Lazily creates and caches two ApiService proxies, one per configured base URL, each built once
 * through XApi's Retrofit.
 */
package com.norbevo.bookkeeping.net.retrofit;

public class Api {
    private static volatile ApiService mApiService = null;
    private static volatile ApiService mApiServicethem = null;

    public static ApiService getApiService() {
        if (mApiService == null) {
            synchronized (Api.class) {
                // The second null check inside the lock, together with the volatile field, keeps
                // concurrent first callers from building two instances.
                if (mApiService == null) {
                    String baseUrl = ConfigUtil.sCurrentBaseUrl;
                    mApiService = XApi.getInstance().getRetrofit(baseUrl,true).create(ApiService.class);
                }
            }
        }
        return mApiService;
    }

    public static ApiService getApiServiceThem() {
        if (mApiServicethem == null) {
            synchronized (Api.class) {
                // Same scheme for the second base URL, sharing the Api.class lock.
                if (mApiServicethem == null) {
                    String baseUrl = ConfigUtil.sCurrentBaseUrlThem;
                    mApiServicethem = XApi.getInstance().getRetrofit(baseUrl,true).create(ApiService.class);
                }
            }
        }
        return mApiServicethem;
    }
}
