package com.melsanor.internal.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;

import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.zenvetia.core.net.ApiConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.im.StandInImServer;

/** The IM link against the stand-in IM server: connect, login, heartbeat, send and ack, pushes, and its failures. */
@RunWith(RobolectricTestRunner.class)
public class ImLinkTest {

    static final int ME = 501;
    private StandInImServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInImServer().start(0);
        System.setProperty(ApiConfig.IM_SERVER_PROPERTY, server.address());
        Context app = RuntimeEnvironment.getApplication();
        ContextHelper.setContext(app);
        SdkConfig.setServerAddress(ApiConfig.getImServerAddress());
        Robolectric.buildService(IMService.class).create().startCommand(0, 1);
        IMLoginManager.instance().login(ME, 77, "13800000000", 1);
        awaitStatus(LoginEvent.LOGIN_OK);
    }

    @After
    public void tearDown() throws Exception {
        IMLoginManager.instance().logOut();
        server.stop();
        System.clearProperty(ApiConfig.IM_SERVER_PROPERTY);
    }

    static void awaitStatus(LoginEvent status) throws InterruptedException {
        for (int i = 0; i < 250 && IMLoginManager.instance().getLoginStatus() != status; i++) {
            Thread.sleep(20);
        }
        assertEquals(status, IMLoginManager.instance().getLoginStatus());
    }

    static BaseConsultMsgModel textMessage(int orderId, String text) {
        BaseConsultMsgModel m = new BaseConsultMsgModel();
        m.setFromId(ME);
        m.setToId(9001);
        m.setOrderId(orderId);
        m.setMsgId(SequenceNumberMaker.getInstance().makeLocalUniqueMsgId());
        m.setMsgType(1);
        m.setContent(text);
        m.setStatus(1);
        return m;
    }

    /** Sends a consult message and returns its outcome: the model on success, the error code otherwise. */
    static Object send(BaseConsultMsgModel m) throws InterruptedException {
        BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
        IMConsultMessageManager.instance().sendConsultMsg(m, new IMConsultMessageManager.SendConsultMessageCallback() {
            @Override
            public void onSendSuccess(BaseConsultMsgModel model) {
                result.add(model);
            }

            @Override
            public void onSendFailed(BaseConsultMsgModel model, int errorCode, String message) {
                result.add(errorCode);
            }
        });
        return result.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void logsInKeepsHeartbeatSendsAndReceives() throws Exception {
        assertLoginSent();
        // heartbeat: sent on the link, answered, next one armed
        IMHeartBeatManager.instance().sendHeartBeatPacket();
        assertNotNull(server.await(7, 1793, 1, 3000));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(Shadows.shadowOf(alarms).peekNextScheduledAlarm());

        // a sent message is acked with the server's id
        BaseConsultMsgModel m = textMessage(31, "老师好");
        Object sent = send(m);
        assertTrue(String.valueOf(sent), sent instanceof BaseConsultMsgModel);
        assertEquals(3, m.getStatus());
        assertFalse(SequenceNumberMaker.getInstance().isFailure(m.getMsgId()));
        assertEquals("老师好", IMConsult.IMConsultData.parseFrom(server.await(9, 2049, 1, 1000).body).getMsgData().toStringUtf8());

        // a pushed teacher message reaches the listener and is acked back
        BlockingQueue<BaseConsultMsgModel> got = new ArrayBlockingQueue<>(1);
        ReceiveMessageListener listener = got::offer;
        IMConsultMessageManager.instance().registerConsultMessageReceivedListener(listener);
        server.pushTeacherMessage(ME, 31, "你好，有什么问题？");
        BaseConsultMsgModel in = got.poll(5, TimeUnit.SECONDS);
        assertEquals("你好，有什么问题？", in.getContent());
        assertEquals(31, in.getOrderId());
        IMConsult.IMConsultDataAck ack = IMConsult.IMConsultDataAck.parseFrom(server.await(9, 2050, 1, 3000).body);
        assertEquals(in.getMsgId(), ack.getMsgId());
        IMConsultMessageManager.instance().unregisterConsultMessageReceiveListener(listener);
    }

    private void assertLoginSent() throws Exception {
        StandInImServer.Packet login = server.await(1, 257, 1, 1000);
        assertEquals(ME, com.melsanor.internal.imsdk.protobuf.IMLogin.IMLoginReq.parseFrom(login.body).getUserId());
    }

    @Test
    public void timeoutRefusedAckAndDisconnectThenReconnect() throws Exception {
        // a refused ack fails the send
        server.setFailAcks(true);
        BaseConsultMsgModel m = textMessage(32, "hello");
        assertEquals(1, send(m));
        assertEquals(2, m.getStatus());
        server.setFailAcks(false);

        // no answer: the request times out
        server.setSilent(true);
        BlockingQueue<String> outcome = new ArrayBlockingQueue<>(2);
        IMSocketManager.instance().sendRequest(IMOther.IMHeartBeat.getDefaultInstance(), 7, 1793, new PacketListener(200) {
            @Override
            public void onSuccess(Object response) {
                outcome.add("success");
            }

            @Override
            public void onFailed() {
                outcome.add("failed");
            }

            @Override
            public void onTimeOut() {
                outcome.add("timeout");
            }
        });
        assertEquals("timeout", outcome.poll(3, TimeUnit.SECONDS));

        // the link drops: a waiting request fails, a send while down fails at once, the link comes back and logs in again
        IMSocketManager.instance().sendRequest(IMOther.IMHeartBeat.getDefaultInstance(), 7, 1793, new PacketListener() {
            @Override
            public void onSuccess(Object response) {
                outcome.add("success");
            }

            @Override
            public void onFailed() {
                outcome.add("failed");
            }

            @Override
            public void onTimeOut() {
                outcome.add("timeout");
            }
        });
        server.setSilent(false);
        server.dropConnections();
        assertEquals("failed", outcome.poll(3, TimeUnit.SECONDS));
        assertFalse(IMSocketManager.instance().isServerConnected());
        assertEquals(-4, send(textMessage(32, "while down")));
        assertNotNull(server.await(1, 257, 2, 5000));
        awaitStatus(LoginEvent.LOCAL_LOGIN_MSG_SERVICE);
        assertTrue(send(textMessage(32, "back")) instanceof BaseConsultMsgModel);
    }
}
