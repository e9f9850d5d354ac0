package com.melsanor.internal.imsdk.imservice.listeners;

/**
 * The answer to one request sent on the IM socket: the reply's body (a protobuf CodedInputStream), a failure
 * (the request could not be written, or the link went down before the reply), or no reply within the timeout.
 * Exactly one of the three is called, on the SDK's socket or timer thread.
 */
public abstract class PacketListener {

    public static final long DEFAULT_TIMEOUT = 8000;

    private final long timeout;

    public PacketListener() {
        this(DEFAULT_TIMEOUT);
    }

    public PacketListener(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public abstract void onSuccess(Object response);

    public abstract void onFailed();

    public abstract void onTimeOut();
}
