package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.service.channelservice.ChannelUnreadEvent;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.event.MsgAssistantUnreadEvent;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.provider.SessionListProvider;
import com.zenvetia.message.ui.chat.groupchat.GroupChatUtils;
import com.zenvetia.router.messageservice.IMCallback;
import com.zenvetia.router.messageservice.MessageDoubleTapService;
import com.zenvetia.router.messageservice.MsgAssistantUnReadService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat module as the app starts and reaches it: the IM link, the module services, the consult messages. */
@RunWith(RobolectricTestRunner.class)
public class ImAppTest extends ImTestBase {

    @Test
    public void appStartsTheLinkAndTheModuleServicesAnswer() throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IMService.class.getName(), started.getComponent().getClassName());
        assertTrue(IMService.sIsStarted);

        SingleChannelService channel = (SingleChannelService) ARouter.getInstance().build("/message/SingleChannelServiceImpl").navigation();
        assertTrue(channel.isImOnline());
        // the login synced the user's head-teacher orders
        await(() -> channel.getTeacherSessions().size() == 2);
        assertEquals(1, ConsultDBHelper.getConsultSession(app, ChatType.TEACHER.ordinal(), ORDER).getNotifyUnreadCount());

        ((IMCallback) ARouter.getInstance().build("/message/IMCallbackImpl").navigation()).logOut2();
        assertTrue(!channel.isImOnline());

        assertTrue(ARouter.getInstance().build("/message/MessageDoubleTapServiceImpl").navigation() instanceof MessageDoubleTapService);
        EventBus.getDefault().register(this);
        ((MsgAssistantUnReadService) ARouter.getInstance().build("/message/MsgAssistantUnReadServiceImpl").navigation()).updateUnReadCount(3);
        EventBus.getDefault().unregister(this);
        assertEquals(3, assistantUnread);
    }

    private int assistantUnread = -1;

    @Subscribe
    public void onAssistantUnread(MsgAssistantUnreadEvent event) {
        assistantUnread = event.getUnreadCount();
    }

    @Test
    public void teacherMessagesAreStoredAndSentOnesAcked() throws Exception {
        await(() -> ConsultDBHelper.getConsultSession(app, ChatType.TEACHER.ordinal(), ORDER) != null);
        server.pushTeacherMessage(ME, ORDER, "同学你好");
        await(() -> IMDBHelper.getNewestTeacherConsultMsg(app, ORDER) != null);
        MessageEntity in = IMDBHelper.getNewestTeacherConsultMsg(app, ORDER);
        assertEquals("同学你好", in.getContent());
        await(() -> ConsultDBHelper.getConsultSession(app, ChatType.TEACHER.ordinal(), ORDER).getUnreadCount() == 1);
        assertEquals(1, EventBus.getDefault().getStickyEvent(ChannelUnreadEvent.class).getUnreadCount());

        MessageEntity out = GroupChatUtils.createSendMessage(app, ORDER);
        out.setOrderId(ORDER);
        out.setContentType(1);
        out.setContent("老师，考试什么时候报名？");
        long[] acked = new long[1];
        ConsultManager.getInstance().sendConsultMessage(out, (entity, oldId) -> acked[0] = entity.getMessageId());
        await(() -> acked[0] > 0);
        assertEquals(ConsultManager.STATUS_SENT, out.getSendStatus());
        MessageEntity stored = IMDBHelper.getMsgFromDB(app, acked[0]);
        assertEquals("老师，考试什么时候报名？", stored.getContent());
        assertEquals(ConsultManager.STATUS_SENT, stored.getSendStatus());
        List<MessageEntity> all = IMDBHelper.getAllMsgFromDB(app, ChatType.TEACHER, ORDER);
        assertEquals(2, all.size());
    }

    @Test
    public void sessionsReadThroughTheProviderAndSocialCountsSyncBeforeLogin() throws Exception {
        SessionEntity session = new SessionEntity();
        session.setSessionId(601);
        session.setSessionType(ChatType.SINGLE.ordinal());
        session.setSessionName("小王");
        IMDBHelper.saveSession(app, session);
        try (Cursor c = app.getContentResolver().query(SessionListProvider.getSessionListUri(app), null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("小王", c.getString(c.getColumnIndexOrThrow("SESSION_NAME")));
        }

        List<SocialMessageEntity> synced = new ArrayList<>();
        SimpleImManager.SocialMsgSyncListener listener = synced::addAll;
        SimpleImManager.getInstance().registerSocialMsgSyncListener(listener);
        ((IMCallback) ARouter.getInstance().build("/message/IMCallbackImpl").navigation()).loginIm(ME, 77, "13800000000", 1);
        await(() -> !synced.isEmpty());
        assertEquals("praise", synced.get(0).getMsgType());
        assertEquals(2, synced.get(0).getMsgCount());
    }
}
