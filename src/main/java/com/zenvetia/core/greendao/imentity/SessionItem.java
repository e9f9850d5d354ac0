package com.zenvetia.core.greendao.imentity;

/** A row of the message list: a chat session or a consult session. */
public interface SessionItem {

    int getChatType();

    int getUnreadCount();
}
