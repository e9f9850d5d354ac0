/*
 * Sends and receives consult chat messages over the IMSocketManager connection. Incoming
 * IMConsultData packets enter at onReceiveConsultMessage, are copied into a BaseConsultMsgModel
 * and acknowledged to the sender, and are then handed to each live ReceiveMessageListener.
 * Outgoing messages go through sendConsultMsg, which validates the model and builds the protobuf.
 * When the server acks, it writes the assigned id, creation time and status back into the same
 * model before calling SendConsultMessageCallback. Throughout, status 3 marks a sent or received
 * message and status 2 a failed send.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.BaseMessageModel;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMConsultMessageManager extends IMManager {

    /**
     * Eager singleton, reached through instance(); the constructor is private.
     */
    private static final IMConsultMessageManager sInst = new IMConsultMessageManager();

    private Logger logger = Logger.getLogger(IMConsultMessageManager.class);

    /**
     * Weak references to receive listeners. Cleared entries are skipped when notifying and are not
     * removed by any method here.
     */
    private final List<WeakReference<ReceiveMessageListener>> mMessageReceiveListeners = new ArrayList<>();

    /**
     * Timeout budgets in milliseconds: 6000 for ordinary messages and 240000 (four minutes) for
     * media.
     */
    private final long TIMEOUT_MILLISECONDS = 6 * 1000;
    private final long IMAGE_TIMEOUT_MILLISECONDS = 4 * 60 * 1000;

    private IMConsultMessageManager() {

    }

    public static IMConsultMessageManager instance() {
        return sInst;
    }

    /**
     * Picks the timeout from the display type: display type 18 returns 240000, while display type
     * 1 falls to the default 6000.
     */
    private long getTimeoutTolerance(BaseMessageModel messageModel) {
        // media display types get the longer timeout
        switch (messageModel.getDisplayType()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 18:
            case 19:
            case 20:
            case 21:
                return IMAGE_TIMEOUT_MILLISECONDS;
            default:
                return TIMEOUT_MILLISECONDS;

        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void doOnStart() {

    }

    public void ackConsultMsg(BaseConsultMsgModel consultMessageModel) {
        // A null model is ignored, and so is any message whose sender is the logged-in user, so an
        // echo of one's own message is never acknowledged.
        if (consultMessageModel == null ||
                consultMessageModel.getFromId() == IMLoginManager.instance().getLoginId()) {
            return;
        }

        // From and to are swapped so the ack is addressed back to the original sender. The msg id,
        // order, consult, status, create time and service are copied from the received message.
        IMConsult.IMConsultDataAck.Builder consultDataAck = IMConsult.IMConsultDataAck.newBuilder()
                .setFromId(consultMessageModel.getToId())
                .setToId(consultMessageModel.getFromId())
                .setMsgId(consultMessageModel.getMsgId())
                .setOrderId(consultMessageModel.getOrderId())
                .setConsultId(consultMessageModel.getConsultId())
                .setConsultStatus(consultMessageModel.getStatus())
                .setCreateTime(consultMessageModel.getCreated())
                .setResult(IMBaseDefine.ServerRespState.RESP_OK.getNumber())
                .setService(consultMessageModel.getService());

        IMConsult.IMConsultDataAck dataAck = consultDataAck.build();

        // No PacketListener is passed, so any reply to the ack is not handled in this method.
        IMSocketManager.instance().sendRequest(dataAck, 9,
                2050);
    }

    public void notifyConsultMessageReceived(BaseConsultMsgModel consultMessageModel) {
        // Emptiness is checked before locking; the loop then holds the list's monitor while
        // calling each listener.
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> messageReceiveListenerWeakReference = mMessageReceiveListeners.get(i);
                // Null or cleared references are skipped here, not removed as in
                // IMConsultManager's notify loops.
                if (messageReceiveListenerWeakReference != null && messageReceiveListenerWeakReference.get() != null) {
                    messageReceiveListenerWeakReference.get().onReceiveConsultMsg(consultMessageModel);
                }

            }
        }
    }

    public void onReceiveConsultMessage(IMConsult.IMConsultData consultData) {
        if (consultData == null) {
            return;
        }

        // Copies each packet field into a fresh model. The display type is taken from the msg
        // type, and the payload bytes are decoded as UTF-8 into the content.
        BaseConsultMsgModel baseConsultMsgModel = new BaseConsultMsgModel();
        baseConsultMsgModel.setFromId(consultData.getFromId());
        baseConsultMsgModel.setToId(consultData.getToId());
        baseConsultMsgModel.setOrderId(consultData.getOrderId());
        baseConsultMsgModel.setConsultId(consultData.getConsultId());
        baseConsultMsgModel.setCreated(consultData.getCreateTime());
        baseConsultMsgModel.setMsgType(consultData.getMsgType());
        baseConsultMsgModel.setDisplayType(consultData.getMsgType());
        baseConsultMsgModel.setContent(consultData.getMsgData().toStringUtf8());
        baseConsultMsgModel.setFromSource(consultData.getFromSource());
        baseConsultMsgModel.setFromName(consultData.getFromName());
        baseConsultMsgModel.setPortrait(consultData.getFromPortrait());
        baseConsultMsgModel.setFromIdentity(consultData.getFromIdentity());
        baseConsultMsgModel.setToIdentity(consultData.getToIdentity());
        baseConsultMsgModel.setResult(consultData.getResult());
        baseConsultMsgModel.setMsgId(consultData.getMsgId());
        // Every received message is stamped with status 3.
        baseConsultMsgModel.setStatus(3);
        baseConsultMsgModel.setService(consultData.getService());
        baseConsultMsgModel.setExtra(consultData.getExtra());

        // The ack is sent before listeners run, so it goes out even when no listener is
        // registered.
        ackConsultMsg(baseConsultMsgModel);
        notifyConsultMessageReceived(baseConsultMsgModel);
    }

    public void registerConsultMessageReceivedListener(ReceiveMessageListener receiveMessageListener) {
        ListenerUtils.registerListener(mMessageReceiveListeners, receiveMessageListener);
    }

    public void sendConsultMsg(final BaseConsultMsgModel consultMessage, final SendConsultMessageCallback messageCallback) {
        if (consultMessage == null) {
            return;
        }

        // The message id is checked with SequenceNumberMaker.isFailure, and unless that returns
        // true the send stops with code -2.
        if (!SequenceNumberMaker.getInstance().isFailure(consultMessage.getMsgId())) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg invalid msg id");
            if (messageCallback != null) {
                // In this and the next early exit, the model is marked status 2 only when a
                // callback exists; without one the method just returns and the model is unchanged.
                consultMessage.setStatus(2);
                messageCallback.onSendFailed(consultMessage, -2, "Invalid message Id");
            }
            return;
        }

        // Both the content string and the raw send bytes must be present; empty content or null
        // send bytes fails with -1.
        if (TextUtils.isEmpty(consultMessage.getContent()) ||
                consultMessage.getSendContent() == null) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg content is empty");
            if (messageCallback != null) {
                consultMessage.setStatus(2);
                messageCallback.onSendFailed(consultMessage, -1, "Invalid empty message content");
            }
            return;
        }

        IMConsult.IMConsultData.Builder imConsultData = IMConsult.IMConsultData.newBuilder();
        // msgId is sent as 0; the real id comes back in the ack and replaces the model's id on
        // success.
        imConsultData.setFromId(consultMessage.getFromId())
                .setToId(consultMessage.getToId())
                .setMsgId(0)
                .setOrderId(consultMessage.getOrderId())
                .setConsultId(consultMessage.getConsultId())
                .setCreateTime(consultMessage.getCreated())
                .setMsgType(consultMessage.getMsgType())
                .setMsgData(ByteString.copyFrom(consultMessage.getSendContent()))
                .setFromSource(consultMessage.getFromSource())
                .setFromName(consultMessage.getFromName())
                .setFromPortrait(consultMessage.getPortrait())
                .setFromIdentity(consultMessage.getFromIdentity())
                .setToIdentity(consultMessage.getToIdentity())
                .setService(consultMessage.getService())
                .setResult(0);
        // Extra is set only when non-empty, so the protobuf field stays unset otherwise.
        if (!TextUtils.isEmpty(consultMessage.getExtra())) {
            imConsultData.setExtra(consultMessage.getExtra());
        }


        // The connection check comes after the packet is built. When the socket is down, the
        // disconnect is reported to the socket manager and the send fails with -4 without anything
        // going out.
        if (!IMSocketManager.instance().isServerConnected()) {
            logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg server disconnected");
            IMSocketManager.instance().onMsgServerDisconnect();

            if (messageCallback != null) {
                consultMessage.setStatus(2);
                messageCallback.onSendFailed(consultMessage, -4, "Server is down");
            }

            return;
        }

        IMSocketManager.instance().sendRequest(imConsultData.build()
                , 9,
                2049, new PacketListener() {

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            IMConsult.IMConsultDataAck consultDataAck = IMConsult.IMConsultDataAck.parseFrom((CodedInputStream) response);

                            // An ack whose msg id is 0 or below counts as a failed send and is
                            // reported with the ack's own result code.
                            if (consultDataAck.getMsgId() <= 0 && messageCallback != null) {
                                logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onSuccess msg ack error");
                                consultMessage.setStatus(2);
                                messageCallback.onSendFailed(consultMessage, consultDataAck.getResult(), "Message Ack error!");
                                return;
                            }
                            // The model is updated in place with status 3 and the server's id and
                            // create time, so callers should read these from the model passed to
                            // onSendSuccess.
                            consultMessage.setStatus(3);
                            consultMessage.setMsgId(consultDataAck.getMsgId());
                            consultMessage.setCreated(consultDataAck.getCreateTime());

                            if (messageCallback != null) {
                                messageCallback.onSendSuccess(consultMessage);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailed() {
                        logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onFailed");
                        consultMessage.setStatus(2);
                        if (messageCallback != null) {
                            messageCallback.onSendFailed(consultMessage, -1, "error unknown!");
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.d("IMConsultSdk#IMConsultMessageManager#sendConsultMsg#onTimeOut");
                        consultMessage.setStatus(2);
                        if (messageCallback != null) {
                            messageCallback.onSendFailed(consultMessage, -3, "error send timeout!");
                        }
                    }
                });
    }

    public void unregisterConsultMessageReceiveListener(ReceiveMessageListener receiveMessageListener) {
        if (CollectionUtils.isEmpty(mMessageReceiveListeners)) {
            return;
        }
        synchronized (mMessageReceiveListeners) {
            // Removes every live listener whose runtime class equals the argument's, so two
            // distinct instances of one class are both removed. A null argument throws
            // NullPointerException once a live entry is reached.
            for (int i = 0; i < mMessageReceiveListeners.size(); i++) {
                WeakReference<ReceiveMessageListener> messageReceiveListenerWeakReference = mMessageReceiveListeners.get(i);
                if (messageReceiveListenerWeakReference != null &&
                        messageReceiveListenerWeakReference.get() != null &&
                        messageReceiveListenerWeakReference.get().getClass() == receiveMessageListener.getClass()) {
                    // --i keeps the index on the element that shifted into the removed slot.
                    mMessageReceiveListeners.remove(i);
                    --i;
                }
            }
        }
    }

    /**
     * Both methods receive the same model object that was passed to sendConsultMsg, already
     * carrying its final status.
     */
    public interface SendConsultMessageCallback {
        void onSendFailed(BaseConsultMsgModel consultMessageModel, int failedCode, String reason);

        void onSendSuccess(BaseConsultMsgModel consultMessageModel);
    }
}
