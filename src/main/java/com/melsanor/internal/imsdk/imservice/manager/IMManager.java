package com.melsanor.internal.imsdk.imservice.manager;

/** The SDK's managers: each starts with the service and is reset when the user logs out. */
public abstract class IMManager {

    public abstract void doOnStart();

    public abstract void reset();
}
