/*
 * Static accessors over one private SharedPreferences file. It holds the praise flags and time,
 * the child-mode switch and password, and the liked rings as JSON. Every call fetches the
 * preferences again. Writes use apply, so they are queued without blocking, while later reads in
 * the same process already see the new value.
 */
package com.ralrotro.rings.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrotro.rings.model.Music;

import java.util.List;

/**
 * 好评、青少年模式和喜欢的铃声的存储和读取
 */
public class GlobalConfig {
    private static final String PREFS_FILE = "global_config";
    private static final String IS_FIRST_PRAISE = "is_first_praise";
    private static final String IS_PRAISE = "is_praise";
    private static final String LONG_MILLIS_PRAISE = "long_millis_praise";
    private static final String IS_CHILD_MODE_OPEN = "is_child_mode_open";
    private static final String CHILD_MODE_PWD = "child_mode_pwd";
    private static final String LIKES = "likes";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the product is a long because the last factor is a long
     * literal.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static boolean getIsFirstPraise(Context context) {
        // Reads false when the key has never been written.
        return prefs(context).getBoolean(IS_FIRST_PRAISE, false);
    }

    public static void setIsFirstPraise(Context context, boolean value) {
        prefs(context).edit().putBoolean(IS_FIRST_PRAISE, value).apply();
    }

    public static boolean getIsPraise(Context context) {
        // Unlike the other flags, this one defaults to true.
        return prefs(context).getBoolean(IS_PRAISE, true);
    }

    public static void setIsPraise(Context context, boolean value) {
        prefs(context).edit().putBoolean(IS_PRAISE, value).apply();
    }

    public static void setLongMillisPraise(Context context, long millis) {
        prefs(context).edit().putLong(LONG_MILLIS_PRAISE, millis).apply();
    }

    /**
     * True when a day or more has passed since the stored time, or when none is stored.
     */
    public static boolean isOverDay(Context context) {
        // With nothing stored, the start is 0, so the difference equals the current epoch time and
        // the result is true. A stored time later than now gives a negative difference and false.
        return System.currentTimeMillis() - prefs(context).getLong(LONG_MILLIS_PRAISE, 0L) >= ONE_DAY;
    }

    public static boolean getIsChildModeOpen(Context context) {
        return prefs(context).getBoolean(IS_CHILD_MODE_OPEN, false);
    }

    public static void setIsChildModeOpen(Context context, boolean value) {
        prefs(context).edit().putBoolean(IS_CHILD_MODE_OPEN, value).apply();
    }

    /**
     * "1" means no password has been set yet.
     */
    public static String getChildModePwd(Context context) {
        return prefs(context).getString(CHILD_MODE_PWD, "1");
    }

    public static void setChildModePwd(Context context, String pwd) {
        prefs(context).edit().putString(CHILD_MODE_PWD, pwd).apply();
    }

    public static List<Music> getLikes(Context context) {
        // Each call parses a fresh list, "[]" when nothing is stored, so callers may change it but
        // must pass it to setLikes for the change to last.
        return new Gson().fromJson(prefs(context).getString(LIKES, "[]"), new TypeToken<List<Music>>() {}.getType());
    }

    public static void setLikes(Context context, List<Music> likes) {
        // Replaces the whole stored list; Gson writes each Music's name, singer, path and duration
        // fields.
        prefs(context).edit().putString(LIKES, new Gson().toJson(likes)).apply();
    }
}
