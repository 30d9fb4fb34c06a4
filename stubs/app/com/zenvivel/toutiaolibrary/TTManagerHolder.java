/*
 * Stand-in for the maker's toutiaolibrary TTManagerHolder (ads, not served by any registry): the ad
 * SDK's init flag, set when its init runs.
 */
package com.zenvivel.toutiaolibrary;

import android.content.Context;

public class TTManagerHolder {
    private static boolean initSuccess = false;

    public static void init(Context context, String appId) {
        initSuccess = true;
    }

    public static boolean getInitSuccess() {
        return initSuccess;
    }
}
