package com.zenvetia.message.im.common;

/** How sharing something to a chat ended. */
public interface ShareResultListener {
    void onShareSuccess();

    void onShareFailed(int errorCode, String errorMsg);
}
