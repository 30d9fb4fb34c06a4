/*
 * Stand-in for RxBus (com.blankj:rxbus, not served by any registry): delivers each posted event on
 * the main thread to the callbacks whose type parameter the event is an instance of.
 */
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Map<Object, List<Callback>> subscribers = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized void subscribe(Object subscriber, Callback callback) {
        List<Callback> callbacks = subscribers.get(subscriber);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            subscribers.put(subscriber, callbacks);
        }
        callbacks.add(callback);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        main.post(() -> {
            List<Callback> matching = new ArrayList<>();
            synchronized (this) {
                for (List<Callback> callbacks : subscribers.values()) {
                    for (Callback callback : callbacks) {
                        if (callback.type().isInstance(event)) {
                            matching.add(callback);
                        }
                    }
                }
            }
            for (Callback callback : matching) {
                callback.onEvent(event);
            }
        });
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);

        Class<?> type() {
            Object arg = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
        }
    }
}
