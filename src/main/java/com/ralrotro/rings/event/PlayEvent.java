/*
 * Bus event with tag 3 carrying one flag, read and written through the ClosePlay accessors and set
 * to false by the constructor.
 */
package com.ralrotro.rings.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class PlayEvent extends IBus.AbsEvent {
    boolean isPlay;

    public boolean isClosePlay() {
        return isPlay;
    }

    public PlayEvent() {
        this.isPlay = false;
    }

    public void setClosePlay(boolean closePlay) {
        isPlay = closePlay;
    }

    @Override
    public int getTag() {
        return 3;
    }
}
