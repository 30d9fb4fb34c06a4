/*
 * Stand-in for the full-screen video ad manager (ads, no ad network here): reports the video
 * cached, then closed; once destroyed it reports nothing more.
 */
package com.ralrotro.rings.adv;

import android.app.Activity;

import com.zenvivel.switchmodel.SMADVTypeEnum;

public class ADVFullVideoManage {
    private FullVideoManageListener listener;

    public void showFullVideoADV(Activity activity, String ttCodeId, String gdtCodeId, String userId,
                                 boolean isReward, int orientation, SMADVTypeEnum[] order,
                                 FullVideoManageListener listener) {
        this.listener = listener;
        listener.onFullScreenVideoCachedReady();
        if (this.listener != null) {
            this.listener.onClose();
        }
    }

    public void onTTDestroy() {
        listener = null;
    }

    public void onDestroy() {
        listener = null;
    }

    public interface FullVideoManageListener {
        void onClose();

        void onFullScreenVideoCachedReady();
    }
}
