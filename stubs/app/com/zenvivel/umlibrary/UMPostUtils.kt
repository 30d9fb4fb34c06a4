/*
 * Stand-in for the maker's umlibrary UMPostUtils (analytics, not served by any registry): logs each
 * call instead of sending it.
 */
package com.zenvivel.umlibrary

import android.content.Context
import android.util.Log

object UMPostUtils {
    private const val TAG = "UMPostUtils"

    fun init(context: Context?) {
        Log.i(TAG, "init")
    }

    fun submitPolicyGrant(context: Context?, granted: Boolean) {
        Log.i(TAG, "submitPolicyGrant $granted")
    }

    fun onEvent(context: Context?, eventId: String) {
        Log.i(TAG, "onEvent $eventId")
    }

    fun onActivityResume(context: Context?) {
        Log.i(TAG, "onActivityResume ${context?.javaClass?.simpleName}")
    }

    fun onActivityPause(context: Context?) {
        Log.i(TAG, "onActivityPause ${context?.javaClass?.simpleName}")
    }

    fun onFragmentResume(context: Context?, page: String) {
        Log.i(TAG, "onFragmentResume $page")
    }

    fun onFragmentPause(context: Context?, page: String) {
        Log.i(TAG, "onFragmentPause $page")
    }
}
