/*
 * Stand-in for the maker's paylibrary ApiPayVip (billing, not served by any registry): the payment
 * service is not here, so it always answers unpaid and opens nothing.
 */
package com.zenvivel.paylibrary.vip;

import android.content.Context;
import android.graphics.Bitmap;

import api.pay.VIP_API_PAY;

public class ApiPayVip extends VIP_API_PAY {
    @Override
    public void init(Context context, String appid, String username, String gdtAppid, String ttAppid,
                     int insertSwitch, int splashSwitch) {
    }

    @Override
    public void login(Context context, String userid, VipLoginCallBack vipLoginCallBack) {
        vipLoginCallBack.error("no payment service");
    }

    @Override
    public void jumpVipBuyActivity(Context context) {
    }

    @Override
    public long getVipTime(Context context) {
        return 0;
    }

    @Override
    public String getVipTimeStr(Context context, long vipTime) {
        return "";
    }

    @Override
    public boolean isVip(Context context) {
        return false;
    }

    @Override
    public void paySuccess(Context context) {
    }

    @Override
    public void jumpVipMyActivity(Context context) {
    }

    @Override
    public void jumpVipUnpaidActivity(Context context) {
    }

    @Override
    public boolean hasUnpaid(Context context) {
        return false;
    }

    @Override
    public Bitmap getUserBitmap(Context context) {
        return null;
    }

    @Override
    public String getUserName(Context context) {
        return null;
    }

    @Override
    public String getUserId(Context context) {
        return null;
    }

    @Override
    public void jumpVipWxLogInActivity(Context context) {
    }

    @Override
    public void wxLoginSuccess(Context context, String username) {
    }

    @Override
    public Boolean isWXLogin(Context context) {
        return false;
    }

    @Override
    public void refreshUnpaidOrderList(Context context, String report) {
    }
}
