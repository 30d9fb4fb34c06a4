/*
 * Stand-in for the maker's switchmodel SMHolder (ads, not served by any registry): the ad switches
 * and orders kept on the device, in the preferences file "switchmodel": "KEY" is a switch (closed
 * unless set), "KEY_order" a comma-separated order such as "TT,GDT" (null unless set). Nothing in
 * the app sets them.
 */
package com.zenvivel.switchmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvivel.switchmodel.splash.SMSplash;

public class SMHolder {
    private static final SMHolder INSTANCE = new SMHolder();
    private final SMSplash splash = new SMSplash();

    public static SMHolder getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences switches(Context context) {
        return context.getSharedPreferences("switchmodel", Context.MODE_PRIVATE);
    }

    public boolean isOpen(Context context, String key) {
        return switches(context).getBoolean(key, false);
    }

    public SMADVTypeEnum[] getADVModeOrder(Context context, String key) {
        String order = switches(context).getString(key + "_order", null);
        if (order == null) {
            return null;
        }
        String[] names = order.split(",");
        SMADVTypeEnum[] arr = new SMADVTypeEnum[names.length];
        for (int i = 0; i < names.length; i++) {
            arr[i] = SMADVTypeEnum.valueOf(names[i].trim());
        }
        return arr;
    }

    public SMSplash getSplash() {
        return splash;
    }
}
