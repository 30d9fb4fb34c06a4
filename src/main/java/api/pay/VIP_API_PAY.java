/*
 * Defines the abstract VIP payment API and a lazily created, reflectively loaded instance of it.
 * getInstance loads the class named by clazz, creates it with its no-argument constructor and
 * caches it behind a SoftReference, so a new instance is built if the garbage collector clears the
 * old one. Callers get null when the class is absent or cannot be instantiated, and must handle
 * that. Besides the abstract operations, each instance holds one VipRefreshCallBack, stored and
 * read through its setter and getter.
 */
package api.pay;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

public abstract class VIP_API_PAY {
    /**
     * Read on every creation in getInstance; it is public and mutable, so changing it before the
     * first call, or after the cached instance is cleared, changes which implementation is loaded.
     */
    public static String clazz = "com.zenvivel.paylibrary.vip.ApiPayVip";
    private static SoftReference<VIP_API_PAY> sf;

    public static synchronized VIP_API_PAY getInstance() {
        // Builds a new instance when nothing is cached yet or the soft reference was cleared; the
        // method is synchronized on the class, so concurrent first calls create only one.
        if (sf == null || sf.get() == null) {
            Object obj = null;
            try {
                obj = Class.forName(clazz).newInstance();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (obj != null) {
                sf = new SoftReference<VIP_API_PAY>((VIP_API_PAY) obj);
                return (VIP_API_PAY) obj;
            }
        }
        // Reached when the cache was already valid or creation failed; a failure leaves sf null or
        // cleared, so the result is then null.
        return sf != null && sf.get() != null ? sf.get() : null;
    }

    public abstract void init(Context context, String appid, String username,
                              String gdtAppid, String ttAppid, int insertSwitch, int splashSwitch);

    public abstract void login(Context context, String userid, VipLoginCallBack vipLoginCallBack);

    public abstract void jumpVipBuyActivity(Context context);

    public abstract long getVipTime(Context context);

    public abstract String getVipTimeStr(Context context, long vipTime);

    public abstract boolean isVip(Context context);

    public abstract void paySuccess(Context context);

    public abstract void jumpVipMyActivity(Context context);

    public abstract void jumpVipUnpaidActivity(Context context);

    public abstract boolean hasUnpaid(Context context);

    public abstract Bitmap getUserBitmap(Context context);

    public abstract String getUserName(Context context);

    public abstract String getUserId(Context context);

    public abstract void jumpVipWxLogInActivity(Context context);

    public abstract void wxLoginSuccess(Context context, String username);

    public abstract Boolean isWXLogin(Context context);

    public abstract void refreshUnpaidOrderList(Context context, String report);

    public interface VipLoginCallBack {
        void success();
        void error(String msg);
    }

    private VipRefreshCallBack vipRefreshCallBack;

    public interface VipRefreshCallBack{
        void refresh();
        void error(String msg);
    }

    public void setVipRefreshCallBack(VipRefreshCallBack vipRefreshCallBack) {
        this.vipRefreshCallBack = vipRefreshCallBack;
    }

    public VipRefreshCallBack getVipRefreshCallBack() {
        return vipRefreshCallBack;
    }
}
