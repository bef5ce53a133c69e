package com.norbevo.bookkeeping.utils;

import android.os.Build;

/**
 * Device information sent with every request.
 */
public class SystemUtil {

    /**
     * Android version name, e.g. "10".
     */
    public static String getSystemVersion() {
        // This is a free-form string, not a number, and may not parse as one.
        return Build.VERSION.RELEASE;
    }
}
