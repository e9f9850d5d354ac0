package com.zenvetia.message.im.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMChatMessageManager;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.message.im.consult.ConsultManager;

/**
 * Sends a one-to-one or group chat message (its messageType the ChatType ordinal, toImId the peer or the group)
 * over the IM link, and keeps it in the IM tables: sending, then sent under the server's id, or failed.
 */
public final class ChatMessageSender {

    /** Told on the main thread how the sending ended (the message's status says which); localId is its id before. */
    public interface Callback {
        void onFinished(MessageEntity message, long localId);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ChatMessageSender() {
    }

    public static void send(final Context context, final MessageEntity msg, final Callback callback) {
        final long localId = msg.getMessageId();
        msg.setSendStatus(ConsultManager.STATUS_SENDING);
        IMDBHelper.saveMsgToDB(context, msg);
        IMMessage.IMMsgData data = IMMessage.IMMsgData.newBuilder().setFromId(msg.getFromImId()).setToId(msg.getToImId())
                .setMsgId((int) localId).setCreateTime((int) (System.currentTimeMillis() / 1000))
                .setSessionType(msg.getMessageType() == ChatType.SINGLE.ordinal()
                        ? IMChatMessageManager.SESSION_SINGLE : IMChatMessageManager.SESSION_GROUP)
                .setMsgType(msg.getContentType()).setContent(nonNull(msg.getContent())).setExtra(nonNull(msg.getExtra()))
                .setFromName(nonNull(msg.getFromName())).build();
        IMChatMessageManager.instance().sendMessage(data, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                IMMessage.IMMsgDataAck ack = (IMMessage.IMMsgDataAck) o;
                IMDBHelper.removeMsgFromDB(context, IMDBHelper.getMsgFromDB(context, localId));
                msg.setMessageId(ack.getMsgId());
                msg.setMessageTime(DateUtils.formatTime(ack.getCreateTime() * 1000L));
                msg.setSendStatus(ConsultManager.STATUS_SENT);
                finish(context, msg, localId, callback);
            }

            @Override
            public void onFailed(int code, String message) {
                msg.setSendStatus(ConsultManager.STATUS_FAILED);
                finish(context, msg, localId, callback);
            }
        });
    }

    private static void finish(Context context, MessageEntity msg, long localId, Callback callback) {
        IMDBHelper.saveMsgToDB(context, msg);
        IMDBHelper.updateSessionFromMsg(context, msg);
        if (callback != null) {
            MAIN.post(() -> callback.onFinished(msg, localId));
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
