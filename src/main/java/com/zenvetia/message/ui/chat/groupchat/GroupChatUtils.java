package com.zenvetia.message.ui.chat.groupchat;

import android.content.Context;
import android.text.TextUtils;

import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

/** Chat helpers: a new outgoing message, and the name line shown over a member's message. */
public class GroupChatUtils {

    /** At most this many characters of a name are shown. */
    public static int nameMaxLength = 10;

    /** A message from the current user to the peer, not yet sent: a local id, the time now, sending. */
    public static MessageEntity createSendMessage(Context context, int peerId) {
        MessageEntity msg = new MessageEntity();
        msg.setMessageId(SequenceNumberMaker.getInstance().makeLocalUniqueMsgId());
        msg.setFromImId(SimpleImManager.getInstance().getMyImId());
        msg.setToImId(peerId);
        msg.setUserId(UserUtils.getIntUserId(context));
        msg.setFromName(UserUtils.getUserNickName(context));
        msg.setFromPortrait(UserUtils.getUserAvatar(context));
        msg.setMessageTime(DateUtils.formatTime(System.currentTimeMillis()));
        msg.setIsRead(1);
        msg.setSendStatus(2);
        return msg;
    }

    /** How many characters of text at this size fit in the width (in px). */
    public static int calcNameLength(int width, int textSize) {
        return textSize <= 0 ? nameMaxLength : Math.max(1, width / textSize);
    }

    /** "name(nick in group) role", the names cut to fit maxLength characters (fewer on phones than tablets). */
    public static String buildDisplayName(boolean tablet, int maxLength, String name, String nickInGroup, String roleName) {
        int max = tablet ? maxLength : Math.min(maxLength, nameMaxLength * 2);
        String shown = name == null ? "" : name;
        if (!TextUtils.isEmpty(nickInGroup) && !TextUtils.equals(nickInGroup, name)) {
            shown = shown + "(" + nickInGroup + ")";
        }
        int room = max - (TextUtils.isEmpty(roleName) ? 0 : roleName.length() + 1);
        if (room > 0 && shown.length() > room) {
            shown = shown.substring(0, Math.max(1, room - 1)) + "…";
        }
        return TextUtils.isEmpty(roleName) ? shown : shown + " " + roleName;
    }
}
