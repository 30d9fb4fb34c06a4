/*
 * Stand-in for XDroidMvp's BusProvider (not served by any registry): the app's bus, over RxBus.
 */
package cn.droidlover.xdroidmvp.event;

import com.blankj.rxbus.RxBus;

public class BusProvider {
    private static final IBus bus = new IBus() {
        @Override
        public void subscribe(Object subscriber, RxBus.Callback callback) {
            RxBus.getDefault().subscribe(subscriber, callback);
        }

        @Override
        public void post(AbsEvent event) {
            RxBus.getDefault().post(event);
        }

        @Override
        public void unregister(Object subscriber) {
            RxBus.getDefault().unregister(subscriber);
        }
    };

    public static IBus getBus() {
        return bus;
    }
}
