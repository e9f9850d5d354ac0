package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The head-teacher consult chat, opened as the router opens it, against the stand-in IM server and backend. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest extends ImTestBase {

    private ActivityController<ConsultChatActivityrv> open() {
        SessionEntity session = new SessionEntity();
        session.setSessionId(ORDER);
        session.setSessionType(ChatType.TEACHER.ordinal());
        session.setChatType(ChatType.TEACHER.ordinal());
        session.setSessionName("会计专业");
        Intent intent = new Intent(app, ConsultChatActivityrv.class).putExtra("mSessionEntity", session);
        return launch(ConsultChatActivityrv.class, intent);
    }

    private static boolean shows(ConsultChatActivityrv chat, String text) {
        for (MessageEntity m : chat.getMessages()) {
            if (text.equals(m.getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sendReceiveAndReopen() throws Exception {
        ActivityController<ConsultChatActivityrv> c = open();
        ConsultChatActivityrv chat = c.get();
        chat.sendTextMessage("老师好");
        assertEquals("老师好", IMConsult.IMConsultData.parseFrom(server.await(9, 2049, 1, 3000).body).getMsgData().toStringUtf8());
        await(() -> chat.getMessages().stream().anyMatch(m -> "老师好".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_SENT));

        server.pushTeacherMessage(ME, ORDER, "你好，我是班主任");
        await(() -> shows(chat, "你好，我是班主任"));
        chat.finish();
        c.pause().stop().destroy();

        ConsultChatActivityrv again = open().get();
        await(() -> shows(again, "老师好") && shows(again, "你好，我是班主任"));
    }

    @Test
    public void queueWaitAndCancel() throws Exception {
        server.setQueueAhead(3);
        ActivityController<ConsultChatActivityrv> c = open();
        ConsultChatActivityrv chat = c.get();
        chat.sendTextMessage("在吗");
        await(() -> ConsultManager.getInstance().getConsultInfoModel() != null
                && ConsultManager.getInstance().getConsultInfoModel().getType() == 0);
        await(() -> shows(chat, app.getString(R.string.txt_consulting_in_queue, 3)));
        chat.onBackPressed();
        // the wait dialog: "不等了" leaves the queue
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.m_continue_btn).performClick();
        assertTrue(server.await(9, 2065, 1, 3000) != null);
    }

    @Test
    public void failedSendIsResent() throws Exception {
        server.setFailAcks(true);
        ConsultChatActivityrv chat = open().get();
        chat.sendTextMessage("第一条");
        await(() -> chat.getMessages().stream().anyMatch(m -> "第一条".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_FAILED));
        server.setFailAcks(false);
        MessageEntity failed = chat.getMessages().stream().filter(m -> "第一条".equals(m.getContent())).findFirst().get();
        chat.resendMessage(failed, true);
        await(() -> chat.getMessages().stream().anyMatch(m -> "第一条".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_SENT));
        List<MessageEntity> stored = IMDBHelper.getAllMsgFromDB(app, ChatType.TEACHER, ORDER);
        assertEquals(1, stored.stream().filter(m -> "第一条".equals(m.getContent())).count());
    }
}
