package com.zenvetia.message.ui.chat.sungroup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupSignInCardEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.ui.chat.base.SessionChatActivityrv;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;

/**
 * A study or class group's chat (extra mSessionEntity: the group's session). Opened with bundleData 1 and a
 * sign-in card in bundleDataExt, it sends that card to the group. The bar's button opens the group's details.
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
        sendSigninCard();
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
