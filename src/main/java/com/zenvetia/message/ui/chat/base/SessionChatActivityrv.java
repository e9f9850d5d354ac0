package com.zenvetia.message.ui.chat.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.upload.ImageUploadManager;
import com.zenvetia.core.utils.upload.ImageUploadTask;
import com.zenvetia.message.im.common.ChatMessageSender;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.groupchat.GroupChatUtils;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A one-to-one or group chat: the session's stored messages, and text, image emojis and photos sent over
 * the IM link ({@link ChatMessageSender}).
 */
public abstract class SessionChatActivityrv extends BaseChatActivityrv {

    /** SINGLE or GROUP. */
    protected abstract ChatType chatType();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightImageView.setVisibility(View.VISIBLE);
        loadHistoryMessages();
    }

    /** Shows the stored messages of the chat, oldest first; there are no older ones to pull. */
    @Override
    public void loadHistoryMessages() {
        List<MessageEntity> stored = IMDBHelper.getAllMsgFromDB(this, chatType(), session.getSessionId());
        if (stored != null) {
            IMMessageHelper.sortMsgList(stored);
            chatAdapter.addHistoryMessages(stored);
        }
        finishRefresh();
        showNoMoreMessageLayout(true);
    }

    @Override
    public void sendTextMessage(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showToast(this, "您需要输入文字或添加图片");
            return;
        }
        emoticonKeyBoard.getEtChat().setText("");
        send(IMMessageHelper.CONTENT_TEXT, text, null);
    }

    /** Sends a message of this chat: it shows at once as sending, then as sent or failed. */
    protected MessageEntity send(int contentType, String content, String extra) {
        MessageEntity msg = GroupChatUtils.createSendMessage(this, peerId);
        msg.setMessageType(chatType().ordinal());
        msg.setContentType(contentType);
        msg.setContent(content);
        msg.setExtra(extra);
        msg.setSessionName(session.getSessionName());
        onMessageAdded(msg);
        ChatMessageSender.send(this, msg, (message, localId) -> onMessageLoaded(message));
        return msg;
    }

    @Override
    public void onEmojiPicked(String url) {
        send(IMMessageHelper.CONTENT_IMAGE, imageContent(url), null);
    }

    /** Each photo is uploaded, then sent as a picture. */
    @Override
    public void sendPhotos(List<PhotoInfo> photos, boolean original) {
        for (PhotoInfo photo : photos) {
            ImageUploadManager.getInstance().execute(new ImageUploadTask(2, photo.getPhotoPath(), new ImageUploadTask.UploadCallback() {
                @Override
                public void onUploadSuccess(ImageLinkEntity entity) {
                    send(IMMessageHelper.CONTENT_IMAGE, imageContent(entity.getLinkUrl()), null);
                }

                @Override
                public void onUploadFailed() {
                    onError("图片上传失败");
                }
            }));
        }
    }

    /** A failed message goes again, as a new message at the end of the chat. */
    @Override
    public void resendMessage(MessageEntity msg, boolean isToast) {
        IMDBHelper.removeMsgFromDB(this, msg);
        onMessageStatusChanged(msg);
        send(msg.getContentType(), msg.getContent(), msg.getExtra());
    }

    @Override
    public void setFuncState(boolean flag) {
    }

    @Override
    public void onInputTextChanged(String input) {
    }

    private static String imageContent(String url) {
        try {
            return new JSONObject().put("url", url).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
