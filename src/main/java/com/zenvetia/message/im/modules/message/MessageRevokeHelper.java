package com.zenvetia.message.im.modules.message;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

/** Which messages may be taken back: one's own, sent, in a one-to-one or group chat, within two minutes. */
public class MessageRevokeHelper {

    public static final long REVOKE_WINDOW_MS = 2 * 60 * 1000;

    public static boolean canRevoke(MessageEntity message) {
        if (message == null || message.getFromImId() != SimpleImManager.getInstance().getMyImId()
                || message.getSendStatus() != 3 || message.getContentType() == IMMessageHelper.CONTENT_REVOKED) {
            return false;
        }
        int type = message.getMessageType();
        if (type != ChatType.SINGLE.ordinal() && type != ChatType.GROUP.ordinal()) {
            return false;
        }
        long sent = DateUtils.parseDateTime(message.getMessageTime());
        return sent > 0 && System.currentTimeMillis() - sent <= REVOKE_WINDOW_MS;
    }
}
