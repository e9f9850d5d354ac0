package com.melsanor.internal.imsdk.imservice.event;

/** Where the IM login stands. */
public enum LoginEvent {
    NONE,
    LOGINING,
    /** Logged in on the message server. */
    LOGIN_OK,
    /** Logged in again on the message server after the link was restored. */
    LOCAL_LOGIN_MSG_SERVICE,
    LOGIN_AUTH_FAILED,
    LOGIN_INNER_FAILED,
    LOGIN_OUT
}
