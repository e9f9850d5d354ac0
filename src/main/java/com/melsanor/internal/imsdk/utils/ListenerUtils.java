package com.melsanor.internal.imsdk.utils;

import java.lang.ref.WeakReference;
import java.util.List;

/** Listener lists held through weak references: registration once per listener, notification with pruning. */
public class ListenerUtils {

    public interface GetListenerCallBack<T> {
        void callBack(T listener);
    }

    public static <T> void registerListener(List<WeakReference<T>> listeners, T listener) {
        if (listeners == null || listener == null) {
            return;
        }
        synchronized (listeners) {
            for (WeakReference<T> ref : listeners) {
                if (ref != null && ref.get() == listener) {
                    return;
                }
            }
            listeners.add(new WeakReference<>(listener));
        }
    }

    public static <T> void notifyRegisterListener(List<WeakReference<T>> listeners, GetListenerCallBack<T> callBack) {
        if (CollectionUtils.isEmpty(listeners) || callBack == null) {
            return;
        }
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<T> ref = listeners.get(i);
                T listener = ref == null ? null : ref.get();
                if (listener == null) {
                    listeners.remove(i--);
                } else {
                    callBack.callBack(listener);
                }
            }
        }
    }
}
