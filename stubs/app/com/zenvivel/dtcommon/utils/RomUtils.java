/*
 * Stand-in for the maker's dtcommon RomUtils (not served by any registry): tells a HarmonyOS device
 * by the brand that its system class reports.
 */
package com.zenvivel.dtcommon.utils;

public class RomUtils {
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            return "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx));
        } catch (Exception e) {
            return false;
        }
    }
}
