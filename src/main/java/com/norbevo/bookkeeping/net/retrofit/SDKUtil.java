/*
 * Builds one NetProvider with fixed settings and registers it with XApi under both configured base
 * URLs.
 */
package com.norbevo.bookkeeping.net.retrofit;

import android.content.Context;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class SDKUtil {

    public static void initHttps(final Context context) {
        NetProvider provider = new NetProvider() {
            @Override
            public boolean handleError(NetError error) {
                // Returning false leaves every error to the subscriber's onFail.
                return false;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public Interceptor[] configInterceptors() {
                // Each call returns a fresh array holding a new MyInterceptor.
                return new Interceptor[]{new MyInterceptor()};
            }

            @Override
            public long configConnectTimeoutMills() {
                // 20 * 1000 gives 20000 milliseconds, twenty seconds, used for both connect and
                // read timeouts.
                return 20 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 20 * 1000;
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public RequestHandler configHandler() {
                // No handler is supplied, so an XInterceptor built from this passes requests and
                // responses through unchanged.
                return null;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
            }
        };

        // Both base URLs come from the same property, so the two registrations use equal keys.
        XApi.registerProvider(ConfigUtil.sCurrentBaseUrl, provider);
        XApi.registerProvider(ConfigUtil.sCurrentBaseUrlThem, provider);

    }
}
