package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;

/** Sends one-to-one and group chat messages over the IM socket (service 3, command 769; the ack is 770). */
public class IMChatMessageManager extends IMManager {

    public static final int SID_MESSAGE = 3;
    public static final int CID_MSG_DATA = 769;
    public static final int SESSION_SINGLE = 1;
    public static final int SESSION_GROUP = 2;

    private static final IMChatMessageManager inst = new IMChatMessageManager();
    private final Logger logger = Logger.getLogger(IMChatMessageManager.class);

    public static IMChatMessageManager instance() {
        return inst;
    }

    private IMChatMessageManager() {
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    /** Sends a message; the callback gets the server's {@link IMMessage.IMMsgDataAck}, or fails (link down, refused, timeout). */
    public void sendMessage(IMMessage.IMMsgData msg, final ObjectResponseCallBack callBack) {
        if (!IMSocketManager.instance().isServerConnected()) {
            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "网络连接已断开");
            return;
        }
        IMSocketManager.instance().sendRequest(msg, SID_MESSAGE, CID_MSG_DATA, new PacketListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMMessage.IMMsgDataAck ack = IMMessage.IMMsgDataAck.parseFrom((CodedInputStream) response);
                    if (ack.getResult() == 0) {
                        callBack.onSuccess(ack);
                    } else {
                        callBack.onFailed(ack.getResult(), "发送失败");
                    }
                } catch (IOException e) {
                    logger.e("#IMSdk#IMChatMessageManager#sendMessage, bad ack: %s", e.getMessage());
                    callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "发送失败");
                }
            }

            @Override
            public void onFailed() {
                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "发送失败");
            }

            @Override
            public void onTimeOut() {
                callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "发送超时");
            }
        });
    }
}
