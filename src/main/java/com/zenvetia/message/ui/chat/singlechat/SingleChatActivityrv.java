package com.zenvetia.message.ui.chat.singlechat;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.base.SessionChatActivityrv;

/**
 * A one-to-one chat (extra mSessionEntity: the session, its id the peer's IM id). The bar's button opens the
 * chat's settings (blacklist, report) for the peer.
 */
@Route(path = "/message/SingleChatActivityrv")
public class SingleChatActivityrv extends SessionChatActivityrv {

    @Override
    protected ChatType chatType() {
        return ChatType.SINGLE;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == rightImageView) {
            SimpleImManager.getInstance().requestUserInfoByImId(peerId, new SimpleImManager.RequestUserInfoCallback() {
                @Override
                public void onGetUserSuccess(UserInfoEntity user) {
                    SingleDetailActivity.start(SingleChatActivityrv.this, peerId, (int) user.getUserId(), user.getNickName());
                }

                @Override
                public void onGetUserFailed(int errorCode, String errorMsg) {
                    SingleDetailActivity.start(SingleChatActivityrv.this, peerId, 0, session.getSessionName());
                }
            });
        }
    }
}
