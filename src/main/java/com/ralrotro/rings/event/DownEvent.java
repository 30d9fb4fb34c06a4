/*
 * Event object posted on the bus with tag 5, carrying a success flag that stays false until it is
 * set.
 */
package com.ralrotro.rings.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class DownEvent extends IBus.AbsEvent {
    boolean isSucessful;

    public boolean isSucessful() {
        return isSucessful;
    }

    public void setSucessful(boolean sucessful) {
        isSucessful = sucessful;
    }

    @Override
    public int getTag() {
        return 5;
    }
}
