/*
 * Two entry points for starting third-party SDKs. One starts UMPostUtils, and the other starts the
 * ad SDK through TTManagerHolder with the app id from BuildConfig.TT_APPID.
 */
package com.ralrotro.rings.utils;

import android.content.Context;

import com.ralrotro.rings.BuildConfig;
import com.zenvivel.toutiaolibrary.TTManagerHolder;
import com.zenvivel.umlibrary.UMPostUtils;

public class Utils {
    /**
     * 初始化需要用户同意隐私政策后才能启动的第三方SDK
     */
    public static void init3rdSdk(Context context) {
        UMPostUtils.INSTANCE.init(context);
    }

    /**
     * 初始化广告SDK，完成后TTManagerHolder.getInitSuccess()为true
     */
    public static void initADV(Context context) {
        TTManagerHolder.init(context, BuildConfig.TT_APPID);
    }
}
