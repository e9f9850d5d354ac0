package com.zenvetia.core;

/** Handed the IM manager once the message module has started it. */
public interface ManagerCallback {
    void setImManager(Object imManager);
}
