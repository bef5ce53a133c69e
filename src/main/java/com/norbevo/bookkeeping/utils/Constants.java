/*
 * Shared constants: a Bugly app id and the write-storage permission code.
 */
package com.norbevo.bookkeeping.utils;

/**
 * 常量
 */
public class Constants {
    public static final String BuglyId = "YOUR_BUGLY_APP_ID";
    //写权限
    public static final int WRITE_EXTERNAL_STORAGE_CODE = 100;
}
