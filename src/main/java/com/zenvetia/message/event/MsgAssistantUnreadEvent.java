package com.zenvetia.message.event;

/** The message assistant's unread count changed (posted on EventBus). */
public class MsgAssistantUnreadEvent {

    private final int unreadCount;

    public MsgAssistantUnreadEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
