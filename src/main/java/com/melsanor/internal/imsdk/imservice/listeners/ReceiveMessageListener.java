package com.melsanor.internal.imsdk.imservice.listeners;

import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;

public interface ReceiveMessageListener {
    void onReceiveConsultMsg(BaseConsultMsgModel consultMsg);
}
