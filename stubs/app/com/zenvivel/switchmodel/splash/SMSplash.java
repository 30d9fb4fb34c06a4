/*
 * Stand-in for the maker's switchmodel splash (ads, not served by any registry): shows the app's
 * name as its logo and, after the builder's countdown, reports success in logo-only mode; an ad
 * request fails, as no ad network runs here.
 */
package com.zenvivel.switchmodel.splash;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class SMSplash {
    private SplashViewBuilder builder;

    public void createSplashView(SplashViewBuilder builder) {
        this.builder = builder;
        TextView logo = new TextView(builder.activity);
        logo.setText(builder.activity.getApplicationInfo().loadLabel(builder.activity.getPackageManager()));
        logo.setGravity(Gravity.CENTER);
        builder.getViewGroup().addView(logo);
    }

    public void showSplashView() {
        SplashViewBuilder shown = builder;
        shown.callBack.onShow();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (shown.isOnlyShowLogoMode()) {
                shown.callBack.onSuccess();
            } else {
                shown.callBack.onFailed();
            }
        }, shown.countDownDuration * 1000L);
    }
}
