/*
 * Holds ad slot IDs and the type keys under which SMHolder stores each slot's open switch and
 * request order, and wraps those lookups for the splash, interaction and full-video slots. For
 * splash and full video, the "more" key is consulted first and the plain key is the fallback.
 */
package com.ralrotro.rings.adv

import android.content.Context

import com.zenvivel.switchmodel.SMADVTypeEnum
import com.zenvivel.switchmodel.SMHolder

object ADVConstant {
    const val GDT_SPLASH_ID = "YOUR_GDT_SPLASH_ID"
    //穿山甲开屏图片主ID
    const val JRTT_SPLASH_ID = "YOUR_JRTT_SPLASH_ID"
    //穿山甲开屏图片备ID
    const val JRTT_MORE_SPLASH_ID = "YOUR_JRTT_MORE_SPLASH_ID"

    //腾讯Video广告信息流ID
    const val GDT_FULLVIDEO_INFO_ID = ""
    //穿山甲全屏视频主ID
    const val JRTT_FULLVIDEO_HOT_ID = "YOUR_JRTT_FULLVIDEO_HOT_ID"
    //穿山甲全屏视频备ID
    const val JRTT_MORE_FULLVIDEO_HOT_ID = "YOUR_JRTT_MORE_FULLVIDEO_HOT_ID"

    /**
     * These strings are the lookup keys passed to SMHolder.isOpen and getADVModeOrder below.
     */
    const val APP_WALL_ADV_TYPE = "app_wall"
    const val SPLASH_ADV_TYPE = "splash"
    const val SPLASH_MORE_ADV_TYPE = "splash_more"
    const val MAIN_INTERACTION_ADV_TYPE = "interaction"
    const val FULLVIDEO_ADV_TYPE = "full_video"
    const val FULLVIDEO_MORE_ADV_TYPE = "full_video_more"

    //穿山甲闪屏半屏主ID
    const val JRTT_HALF_SCREEN_ID = "YOUR_JRTT_HALF_SCREEN_ID"
    //穿山甲闪屏半屏备ID
    const val JRTT_MORE_HALF_SCREEN_ID = "YOUR_JRTT_MORE_HALF_SCREEN_ID"

    /**
     * True when either the more or the plain splash key is open; the more key is checked first and
     * short-circuits.
     */
    fun getSpOpen(context: Context): Boolean {
        return SMHolder.getInstance().isOpen(context, SPLASH_MORE_ADV_TYPE)
                || SMHolder.getInstance().isOpen(context, SPLASH_ADV_TYPE)
    }

    /**
     * Prefers the more key's order and falls back to the plain key only on null; if both are null,
     * the caller gets null, which SplashActivity hands to the builder as is.
     */
    fun getSpOrder(context: Context): Array<SMADVTypeEnum>? {
        var spArr = SMHolder.getInstance().getADVModeOrder(context, SPLASH_MORE_ADV_TYPE)
        if (spArr == null)
            spArr = SMHolder.getInstance().getADVModeOrder(context, SPLASH_ADV_TYPE)
        return spArr
    }

    fun getMainInteractionOpen(context: Context): Boolean {
        return SMHolder.getInstance().isOpen(context, MAIN_INTERACTION_ADV_TYPE)
    }

    fun getMainInteractionOrder(context: Context): Array<SMADVTypeEnum>? {
        return SMHolder.getInstance().getADVModeOrder(context, MAIN_INTERACTION_ADV_TYPE)
    }

    /**
     * 获取全屏视频开关状态，有备用id则优先使用备用id
     */
    fun getFullVideoOpen(context: Context): Boolean {
        return SMHolder.getInstance().isOpen(context, FULLVIDEO_MORE_ADV_TYPE)
                || SMHolder.getInstance().isOpen(context, FULLVIDEO_ADV_TYPE)
    }

    /**
     * Same fallback as getSpOrder, using the full-video keys.
     */
    fun getFullVideoOrder(context: Context): Array<SMADVTypeEnum>? {
        var spArr = SMHolder.getInstance().getADVModeOrder(context, FULLVIDEO_MORE_ADV_TYPE)
        if (spArr == null)
            spArr = SMHolder.getInstance().getADVModeOrder(context, FULLVIDEO_ADV_TYPE)
        return spArr
    }
}
