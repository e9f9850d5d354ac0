package com.melsanor.internal.imsdk.imservice.listeners;

import java.util.List;

public interface ArrayResponseCallBack {
    void onSuccess(List<?> result);

    void onFailed(int code, String message);
}
