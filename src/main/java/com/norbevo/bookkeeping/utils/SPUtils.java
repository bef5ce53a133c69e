package com.norbevo.bookkeeping.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper keyed by file name ("user" holds the signed-in account and is cleared
 * on sign-out, "noClear" holds flags that survive it).
 */
public class SPUtils {

    /**
     * Saves a value with the editor call matching its type; values of other types are saved as
     * their toString(), and null removes the key.
     */
    public static void put(Context context, String fileName, String key, Object object) {
        // Each call opens its own editor, so values saved in separate calls are written one at a
        // time.
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A Double 1.5 is saved as the String "1.5" and must be read back with a String
            // default.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background; the new value is readable at once in this
        // process.
        editor.apply();
    }

    /**
     * Reads a value; the type of defaultObject picks the getter and is returned when the key is
     * absent, e.g. get(ctx, "user", "isLogin", false) gives a Boolean.
     */
    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A null default or an unlisted type such as Double returns null. A key saved with a
        // different type throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * Boolean value of the key, false when absent.
     */
    public static boolean getBoolean(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key of the file (used on sign-out for "user").
     */
    public static void clear(Context context, String fileName) {
        // Only the named file is cleared; "noClear" keeps its keys unless it is named here.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
