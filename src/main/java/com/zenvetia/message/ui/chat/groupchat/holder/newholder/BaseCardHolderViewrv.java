package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.im.model.CardMessageContentModel;
import com.zenvetia.message.ui.chat.base.ChatHolderData;
import com.zenvetia.message.ui.chat.base.ChatPresenter;
import com.zenvetia.message.widget.ChatCardView;

/**
 * A card message (share card, teacher notice): the card view bound from the message's card content, under its
 * sender and time; a tap on it goes to {@link #onCardClicked()}.
 */
public abstract class BaseCardHolderViewrv extends BaseChatHolderrv {

    protected View rootView;
    protected ChatCardView cardView;
    protected CardMessageContentModel cardModel;
    protected MessageEntity mMessageEntity;

    public BaseCardHolderViewrv(View view) {
        super(view);
        rootView = view;
        cardView = view.findViewById(R.id.share_chat_view);
        cardView.setOnClickListener(v -> onCardClicked());
    }

    @Override
    boolean hasFailureView() {
        return true;
    }

    @Override
    public void showLoading(boolean status) {
    }

    public void bindData(MessageEntity entity, GroupMemberEntity groupMemberEntity, UserInfoEntity userInfo,
                         boolean showAvatar, boolean isMine, ChatPresenter<ChatHolderData> presenter) {
        this.presenter = presenter;
        this.message = entity;
        this.mMessageEntity = entity;
        this.groupMember = groupMemberEntity;
        if (entity == null) {
            return;
        }
        cardModel = new CardMessageContentModel(entity.getContent());
        setFailureState(entity.getSendStatus());
        if (isMine) {
            avatarView.setTag(UserUtils.getIntUserId(context));
            setAvatar(Uri.parse(UserUtils.getAvatarUrl(UserUtils.getIntUserId(context))), 1);
        } else {
            setUserAvatar(entity.getFromPortrait(), 0, ChatType.TEACHER);
        }
        setTime(entity.getMessageTime());
    }

    /** The sender's avatar (the default one when there is no url) and name. */
    protected void setUserAvatar(String url, int type, ChatType chatType) {
        avatarView.setTag(-1);
        setAvatar(TextUtils.isEmpty(url) ? Uri.parse("res:///" + R.drawable.im_button_avatar_default) : Uri.parse(url), Math.max(type, 0));
        setNameText(message == null ? "" : message.getFromName(), type, chatType);
    }

    protected void setImageUri(Uri uri, int type) {
        setAvatar(uri, Math.max(type, 0));
    }

    protected void setTime(String time) {
        setTimeText(time, !TextUtils.isEmpty(time));
    }

    public abstract void onCardClicked();
}
