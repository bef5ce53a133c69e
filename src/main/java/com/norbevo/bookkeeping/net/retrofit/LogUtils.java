/*
 * Logging facade whose every method has an empty body, so all calls discard their tag and message.
 */
package com.norbevo.bookkeeping.net.retrofit;

public class LogUtils {

    /**
     * Public tag constant for callers; no method here reads it.
     */
    public static final String TAG = "TAG";
    private static int LOG_MAXLENGTH = 200000;

    public static void e(String msg) {}

    public static void e(String tag, String msg) {}

    public static void d(String msg) {}

    public static void d(String tag, String msg) {}

    public static void w(String tag, String msg) {}

    public static void w(String msg) {}

    public static void i(String tag, String msg) {}

    public static void i(String msg) {}

    public static void v(String tag, String msg) {}

    public static void v(String msg) {}

}
