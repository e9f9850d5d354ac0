package com.zenvetia.core;

/**
 * The kind of a chat. Sessions and messages store its ordinal (SessionEntity.sessionType,
 * MessageEntity.messageType), so the order is fixed: consult chats with the head teacher are 3,
 * as the consult list counts its unread messages by type 3.
 */
public enum ChatType {
    SINGLE,
    GROUP,
    REFUND,
    TEACHER,
    SKYNET_CONSULT
}
