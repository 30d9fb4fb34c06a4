/*
 * Stand-in for XDroidMvp's IBus (not served by any registry): the event bus the app posts to.
 */
package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

public interface IBus {
    void subscribe(Object subscriber, RxBus.Callback callback);

    void post(AbsEvent event);

    void unregister(Object subscriber);

    abstract class AbsEvent {
        public abstract int getTag();
    }
}
