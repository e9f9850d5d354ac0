package com.zenvetia.core;

/** The count of new posts in the followed feed; the feed refreshes when it changes. */
public class MessageCountManager {
    public interface Listener {
        void refresh();
    }

    private static final MessageCountManager INSTANCE = new MessageCountManager();
    private Listener listener;
    private int count;

    public static MessageCountManager getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        if (count > 0 && listener != null) {
            listener.refresh();
        }
    }

    /** The feed was read from the top. */
    public void clearCount() {
        count = 0;
    }
}
