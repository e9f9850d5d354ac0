package com.zenvetia.core;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the community views how many new messages the user has (the red count on the section header). */
public class MessageManager {
    public interface OnNewMsgListener {
        void onNewMsgCount(int newMsgCount);
    }

    private static final MessageManager INSTANCE = new MessageManager();
    private final CopyOnWriteArrayList<OnNewMsgListener> listeners = new CopyOnWriteArrayList<>();
    private int count;

    public static MessageManager getInstance(Context context) {
        return INSTANCE;
    }

    /** A new listener hears the current count at once. */
    public void addMsgListener(OnNewMsgListener listener) {
        if (listener != null && listeners.addIfAbsent(listener)) {
            listener.onNewMsgCount(count);
        }
    }

    public void removeMsgListener(OnNewMsgListener listener) {
        listeners.remove(listener);
    }

    public void setNewMsgCount(int newCount) {
        count = newCount;
        for (OnNewMsgListener l : listeners) {
            l.onNewMsgCount(newCount);
        }
    }
}
