/*
 * Stores one Long in a private shared-preferences file and reads it back, with both methods
 * opening the same file and key on every call.
 */
package com.zenvivel.umlibrary

import android.content.Context
import android.content.SharedPreferences

/**
 * 上次运行时间的存储和读取
 */
object UmGlobalConfig {
    private var PREFS_FILE = "UM_config"
    private var LastRunTime = "last_run_time"

    fun saveLastRunTime(cxt: Context, time: Long) {
        val prefs: SharedPreferences = cxt.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        prefs.edit().putLong(LastRunTime, time).apply()
    }

    fun getLastRunTime(cxt: Context): Long {
        val prefs: SharedPreferences = cxt.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        // Returns 0 until a value has been saved.
        return prefs.getLong(LastRunTime, 0L)
    }

}
