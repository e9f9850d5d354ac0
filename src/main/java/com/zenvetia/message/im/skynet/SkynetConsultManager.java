package com.zenvetia.message.im.skynet;

import android.content.Context;

import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.manager.IMSkynetMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.zenvetia.core.ChatType;
import com.zenvetia.message.im.common.IMDBHelper;

/**
 * The sales consult chat over the IM link (service 12): each message received is stored in the IM tables
 * as a chat of type SKYNET_CONSULT keyed by its sales lead (chance id).
 */
public class SkynetConsultManager {

    private static final SkynetConsultManager sInstance = new SkynetConsultManager();
    private Context appContext;
    private final ReceiveMessageListener receiveListener = this::onReceive;

    public static SkynetConsultManager getInstance() {
        return sInstance;
    }

    private SkynetConsultManager() {
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        IMSkynetMessageManager.instance().registerMessageReceivedListener(receiveListener);
    }

    private void onReceive(BaseConsultMsgModel model) {
        if (appContext == null) {
            return;
        }
        model.setOrderId(model.getChanceId());
        IMDBHelper.saveRawMsgToDB(appContext, model, ChatType.SKYNET_CONSULT.ordinal());
    }
}
