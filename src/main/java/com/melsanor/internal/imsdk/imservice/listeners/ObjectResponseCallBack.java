package com.melsanor.internal.imsdk.imservice.listeners;

public interface ObjectResponseCallBack {
    void onSuccess(Object result);

    void onFailed(int code, String message);
}
