/*
 * Stand-in for the maker's switchmodel SplashViewBuilder (ads, not served by any registry): the
 * splash settings. Ad ids and the VIP button have no use here, as no ad network runs.
 */
package com.zenvivel.switchmodel.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvivel.switchmodel.SMADVTypeEnum;

public class SplashViewBuilder {
    final Activity activity;
    private ViewGroup viewGroup;
    int countDownDuration;
    SMSplashCallBack callBack;
    private boolean onlyShowLogoMode;
    SMADVTypeEnum[] advOrderArr;

    public SplashViewBuilder(Activity activity) {
        this.activity = activity;
    }

    public SplashViewBuilder setTtNativePosID(String id) {
        return this;
    }

    public SplashViewBuilder setTtMoreNativePosID(String id) {
        return this;
    }

    public SplashViewBuilder setTxNativePosID(String id) {
        return this;
    }

    public SplashViewBuilder setIsShowVip(boolean showVip) {
        return this;
    }

    public SplashViewBuilder setCountDownDuration(int seconds) {
        countDownDuration = seconds;
        return this;
    }

    public SplashViewBuilder setCallBack(SMSplashCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public boolean isOnlyShowLogoMode() {
        return onlyShowLogoMode;
    }

    public void setOnlyShowLogoMode(boolean onlyShowLogoMode) {
        this.onlyShowLogoMode = onlyShowLogoMode;
    }

    public SplashViewBuilder setADVOrderArr(SMADVTypeEnum[] advOrderArr) {
        this.advOrderArr = advOrderArr;
        return this;
    }
}
