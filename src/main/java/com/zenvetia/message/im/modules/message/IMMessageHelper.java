package com.zenvetia.message.im.modules.message;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.MessageExtraEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * What a chat message is: its content types, the text shown for it in lists, the chat it belongs to.
 * A media message's content is JSON: {"url", "width", "height", "duration", "fileName", "fileSize"}.
 */
public class IMMessageHelper {

    public static final int CONTENT_TEXT = 1;
    public static final int CONTENT_IMAGE = 2;
    public static final int CONTENT_AUDIO = 3;
    public static final int CONTENT_VIDEO = 4;
    public static final int CONTENT_FILE = 5;
    public static final int CONTENT_SHARE_CARD = 6;
    public static final int CONTENT_TEACHER_NOTIFY = 7;
    public static final int CONTENT_HOMEWORK = 8;
    public static final int CONTENT_CEREMONY_INVITATION = 9;
    public static final int CONTENT_QUICK_LINKS = 11;
    public static final int CONTENT_COMMAND = 12;
    /** A message taken back by its sender, shown as a line. */
    public static final int CONTENT_REVOKED = 13;
    /** The robot's answer: JSON {"answer", "answerType"}. */
    public static final int CONTENT_ROBOT_ANSWER = 99;
    /** Local lines of a consult chat: a teacher took over, the place in the queue. */
    public static final int CONTENT_ARTIFICIAL_SUCCESS = 1000;
    public static final int CONTENT_QUEUE = 1001;

    /** Oldest first: by time, then by id. */
    public static void sortMsgList(List<MessageEntity> list) {
        if (list == null) {
            return;
        }
        Collections.sort(list, (a, b) -> {
            String ta = a.getMessageTime() == null ? "" : a.getMessageTime();
            String tb = b.getMessageTime() == null ? "" : b.getMessageTime();
            int c = ta.compareTo(tb);
            return c != 0 ? c : Long.compare(a.getMessageId(), b.getMessageId());
        });
    }

    /** The text shown for a message in a list of chats. */
    public static String getRealContent(Context context, int fromImId, int contentType, String content, String fromName) {
        switch (contentType) {
            case CONTENT_IMAGE:
                return "[图片]";
            case CONTENT_AUDIO:
                return "[语音]";
            case CONTENT_VIDEO:
                return "[视频]";
            case CONTENT_FILE:
                return "[文件]";
            case CONTENT_REVOKED:
                String who = fromImId == SimpleImManager.getInstance().getMyImId() ? "你" : (TextUtils.isEmpty(fromName) ? "对方" : fromName);
                return who + "撤回了一条消息";
            default:
                return content == null ? "" : content;
        }
    }

    /** The chat a message belongs to: the other user, the group, or the order (consult chats). */
    public static long getMessagePeerId(MessageEntity message) {
        if (message == null) {
            return 0;
        }
        int type = message.getMessageType();
        if (type == ChatType.SINGLE.ordinal()) {
            return message.getFromImId() == SimpleImManager.getInstance().getMyImId() ? message.getToImId() : message.getFromImId();
        } else if (type == ChatType.GROUP.ordinal()) {
            return message.getToImId();
        }
        return message.getOrderId();
    }

    /** The content type kept locally for a type the server sends: the same number. */
    public static int getLocalDisplayType(int displayType) {
        return displayType;
    }

    /** The media details of an image, audio, video or file message; null for other messages. */
    public static MessageExtraEntity checkMultimediaMsg(Context context, String content, long msgId, int contentType, boolean received) {
        if (contentType < CONTENT_IMAGE || contentType > CONTENT_FILE || TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(content);
            MessageExtraEntity extra = new MessageExtraEntity();
            extra.setMessageId(msgId);
            extra.setContentType(contentType);
            extra.setUrl(o.optString("url"));
            extra.setLocalPath(o.optString("localPath"));
            extra.setWidth(o.optInt("width"));
            extra.setHeight(o.optInt("height"));
            extra.setDuration(o.optInt("duration"));
            extra.setFileName(o.optString("fileName"));
            extra.setFileSize(o.optLong("fileSize"));
            return extra;
        } catch (JSONException e) {
            return null;
        }
    }
}
