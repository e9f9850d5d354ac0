package com.zenvetia.core.callback;

/** Runs once something asked for has finished (e.g. a permission request). */
public interface Callback {
    void call();
}
