/*
 * Key names kept in one class so every reader and writer spells them the same way; each value is
 * its constant's name in lower camel case, for example USER_ID is userId.
 */
package com.norbevo.bookkeeping.utils;

/**
 * SP 名字 工具类
 */
public class SPNameUtils {

    public static final String USER = "user";
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String IS_FIRST = "isFirst";
    public static final String NO_CLEAR = "noClear";
    public static final String IS_SHOW_UPDATE_DIALOG = "isShowUpdateDialog";
    public static final String IS_LOGIN = "isLogin";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String REGISTER_DATE = "registerDate";
    public static final String TOTAL_DAYS = "totalDays";
}
