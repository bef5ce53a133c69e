package com.norbevo.bookkeeping.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegularExpressionUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13-19.
     */
    private static final String PHONE = "^1[3-9]\\d{9}$";

    public static boolean isPhone(String phone) {
        // Null or empty gives false before matching. The whole string must match, so a leading
        // +86, a space or a dash fails.
        return !TextUtils.isEmpty(phone) && Pattern.matches(PHONE, phone);
    }
}
