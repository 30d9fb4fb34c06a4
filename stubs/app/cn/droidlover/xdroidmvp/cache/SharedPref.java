/*
 * Stand-in for XDroidMvp's SharedPref (not served by any registry): the app's key/value flags over
 * SharedPreferences.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        preferences = context.getSharedPreferences("x_shared_pref", Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
