package com.zenvetia.core.net;

/** The outcome of a background job: its result, or the exception that stopped it. */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception e);
}
