/*
 * Bus event with tag 2 carrying an int position, which stays 0 until set because the field has no
 * initializer.
 */
package com.ralrotro.rings.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class ShowFragmentEvent extends IBus.AbsEvent {
    public int getShowPostion() {
        return showPostion;
    }

    public void setShowPostion(int showPostion) {
        this.showPostion = showPostion;
    }

    int showPostion;

    @Override
    public int getTag() {
        return 2;
    }
}
