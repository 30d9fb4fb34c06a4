/*
 * Stand-in for the maker's switchmodel SMSplashCallBack (ads, not served by any registry).
 */
package com.zenvivel.switchmodel.splash;

public interface SMSplashCallBack {
    void onShow();

    void onFailed();

    void onSuccess();

    void onVipClick();

    void onClick();
}
