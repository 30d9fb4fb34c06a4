/*
 * Bus event with tag 4 carrying a success flag; unlike a plain boolean field, the constructor
 * starts it as true.
 */
package com.ralrotro.rings.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class NetERREvent extends IBus.AbsEvent {
    boolean isSucessful;

    public boolean isSucessful() {
        return isSucessful;
    }

    public NetERREvent() {
        this.isSucessful = true;
    }

    public void setSucessful(boolean sucessful) {
        isSucessful = sucessful;
    }

    @Override
    public int getTag() {
        return 4;
    }
}
