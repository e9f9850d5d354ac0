package com.zenvetia.message.im.common;

/** What a shared card in a chat points at; a card's "type" is the value. */
public enum IMShareType {
    TEAMGROUP, TOPIC, TIKU, SUBJECT, SIGNIN, QUESTION, POST, HTML, FORK_SCHOOL, ANSWER, MEDAL;

    public int getValue() {
        return ordinal();
    }
}
