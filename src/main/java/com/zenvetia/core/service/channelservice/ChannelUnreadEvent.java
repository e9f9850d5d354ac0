package com.zenvetia.core.service.channelservice;

/** Posted (sticky) with the unread count of the one-to-one channel. */
public class ChannelUnreadEvent {

    private final int unreadCount;

    public ChannelUnreadEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
