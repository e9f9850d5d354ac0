package com.zenvetia.router.messageservice.mipushservice;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * The chat module's push handler (ARouter service /message/MessagePushServiceImpl): a push that arrives is stored
 * as a notice; a tapped push opens what it names (a chat, a notice list, a page).
 */
public interface MessagePushService extends IProvider {
    void onPushMessageArrived(String messageType, String message, String serviceType);

    void onImPushNotifyMessage(Map<String, String> messageMap);

    void onNormalPushMessage(String messageType, String message);
}
