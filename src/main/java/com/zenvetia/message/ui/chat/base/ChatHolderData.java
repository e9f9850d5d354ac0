package com.zenvetia.message.ui.chat.base;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/** A chat screen as its presenter and its message cards see it. */
public interface ChatHolderData {

    ArrayList<MessageEntity> getMessages();

    void onMessageAdded(MessageEntity message);

    void onMessageReplaced(MessageEntity oldMessage, MessageEntity newMessage, boolean messageAdded);

    void onMessageBatchLoaded(MessageEntity message);

    void onMessageLoaded(MessageEntity message);

    void onMessageStatusChanged(MessageEntity message);

    void onUserInfoLoaded(UserInfoEntity user);

    void onTipsChanged(String tips);

    void setRefreshComplete(boolean hasMoreData);

    void onAvatarClick(int userId);

    void openImageGallery(ArrayList<String> images, int clickIndex);

    void onPhotosSelected(List<PhotoInfo> data, boolean imageSelected);

    /** Photos picked to be sent; original: send them unscaled. */
    void sendPhotos(List<PhotoInfo> photos, boolean original);

    /** A failed message sent again (isToast: tell the user when it can't be). */
    void resendMessage(MessageEntity msg, boolean isToast);

    void onError(String errorMessage);
}
