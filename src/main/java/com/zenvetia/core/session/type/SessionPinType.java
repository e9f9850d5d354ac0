package com.zenvetia.core.session.type;

/** A session's top status (SessionEntity.topStatus): pinned to the top of the list or not. */
public final class SessionPinType {
    public static final int CANCEL_ON_TOP = 0;
    public static final int ON_TOP = 1;

    private SessionPinType() {
    }
}
