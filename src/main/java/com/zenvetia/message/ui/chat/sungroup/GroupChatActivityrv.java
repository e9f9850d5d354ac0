package com.zenvetia.message.ui.chat.sungroup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageWarnEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.ui.chat.base.SessionChatActivityrv;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

/**
 * A study or class group's chat (extra mSessionEntity: the group's session). Opened with bundleData 1 and a
 * sign-in card in bundleDataExt, it sends that card to the group. The bar's button opens the group's details.
 * The group whose chat is open is the user's current group (UserUtils.getGroupId), whose sign-in records its
 * sign-in cards open.
 */
@Route(path = "/message/GroupChatActivityrv")
public class GroupChatActivityrv extends SessionChatActivityrv {

    /** The content type of a sign-in card; its content is the card as JSON. */
    public static final int CONTENT_SIGNIN_CARD = 10;
    private static final int REQUEST_GROUP_DETAIL = 0x2201;

    @Override
    protected ChatType chatType() {
        return ChatType.GROUP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserUtils.setGroupId(this, String.valueOf(peerId));
        sendSigninCard();
    }

    /** A group's teacher notice opened from its chat: the group's warning of that kind is kept, once. */
    public static void checkAndSaveWarn(Context context, int noticeId, MessageEntity message) {
        if (message != null && IMDBHelper.queryMsgWarn(context, message.getToImId(), message.getContentType()) == null) {
            IMDBHelper.saveMsgWarn(context, new MessageWarnEntity(null, message.getToImId(), message.getContentType()));
        }
    }

    private void sendSigninCard() {
        Object card = getIntent().getSerializableExtra("bundleDataExt");
        if (getIntent().getIntExtra("bundleData", 0) == 1 && card instanceof GroupSignInCardEntity) {
            getIntent().removeExtra("bundleData");
            send(CONTENT_SIGNIN_CARD, JsonUtils.toJson(card), null);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == rightImageView) {
            GroupDetailActivity.launchFromMyGroup(this, peerId, REQUEST_GROUP_DETAIL,
                    IMDBHelper.getAnnouncementFromDB(this, peerId), true);
        }
    }
}
