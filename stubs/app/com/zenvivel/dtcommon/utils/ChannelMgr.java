/*
 * Stand-in for the maker's dtcommon ChannelMgr (not served by any registry): the release channel
 * from the manifest's UMENG_CHANNEL meta-data.
 */
package com.zenvivel.dtcommon.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelMgr {
    public static String getUmengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
