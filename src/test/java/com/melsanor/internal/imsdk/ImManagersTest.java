package com.melsanor.internal.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.ArrayResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMRelationManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSkynetMessageManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.FriendModel;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.zenvetia.core.net.ApiConfig;

import java.io.File;
import java.util.List;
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

import standin.backend.StandInBackend;
import standin.im.StandInImServer;

/** The SDK managers' operations against the stand-in IM server and backend. */
@RunWith(RobolectricTestRunner.class)
public class ImManagersTest {

    private StandInImServer server;
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
    private final ObjectResponseCallBack callBack = new ObjectResponseCallBack() {
        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onFailed(int code, String message) {
            results.add(code + ":" + message);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new StandInImServer().start(0);
        System.setProperty(ApiConfig.IM_SERVER_PROPERTY, server.address());
        ContextHelper.setContext(RuntimeEnvironment.getApplication());
        SdkConfig.setServerAddress(ApiConfig.getImServerAddress());
        Robolectric.buildService(IMService.class).create().startCommand(0, 1);
        IMLoginManager.instance().login(ImLinkTest.ME, 77, "", 1);
        ImLinkTest.awaitStatus(LoginEvent.LOGIN_OK);
    }

    @After
    public void tearDown() throws Exception {
        IMLoginManager.instance().logOut();
        server.stop();
        System.clearProperty(ApiConfig.IM_SERVER_PROPERTY);
    }

    private Object result() throws InterruptedException {
        return results.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void consultStateCloseAndQueue() throws Exception {
        IMConsultManager consult = IMConsultManager.instance();
        consult.getConsultState(ImLinkTest.ME, 40, 0, callBack);
        StudentConsultModel state = (StudentConsultModel) result();
        assertEquals(0, state.getConsultId());
        assertEquals(2, state.getConsultType());

        BlockingQueue<IMConsult.IMConsultCreateAnnounce> created = new ArrayBlockingQueue<>(1);
        IMConsultManager.ConsultCreateListener createListener = created::offer;
        consult.registerConsultCreateListener(createListener);
        assertTrue(ImLinkTest.send(ImLinkTest.textMessage(40, "在吗")) instanceof BaseConsultMsgModel);
        int consultId = created.poll(5, TimeUnit.SECONDS).getConsultId();
        consult.getConsultState(ImLinkTest.ME, 40, 0, callBack);
        assertEquals(consultId, ((StudentConsultModel) result()).getConsultId());

        consult.closeConsult(ImLinkTest.ME, 9001, 40, consultId, 1, callBack);
        assertTrue(result() instanceof com.melsanor.internal.imsdk.imservice.model.SucceedModel);
        consult.closeConsult(ImLinkTest.ME, 9001, 40, consultId, 1, callBack);
        assertEquals("1:咨询已结束", result());
        consult.cancelQueue(ImLinkTest.ME, 40, 0, callBack);
        assertTrue(result() instanceof com.melsanor.internal.imsdk.imservice.model.SucceedModel);

        IMLoginManager.instance().logOut();
        consult.cancelQueue(ImLinkTest.ME, 40, 0, callBack);
        assertEquals("-1:server disconnected", results.poll());
    }

    @Test
    public void skynetSendAckAndReceive() throws Exception {
        BaseConsultMsgModel m = ImLinkTest.textMessage(0, "想了解课程");
        m.setChanceId(12);
        BlockingQueue<Object> sent = new ArrayBlockingQueue<>(1);
        IMSkynetMessageManager.instance().sendConsultMsg(m, new IMSkynetMessageManager.SendSkynetMessageCallback() {
            @Override
            public void onSendSuccess(BaseConsultMsgModel msgModel) {
                sent.add(msgModel);
            }

            @Override
            public void onSendFailed(BaseConsultMsgModel msgModel, int errcode, String errmsg) {
                sent.add(errcode);
            }
        });
        assertEquals(m, sent.poll(5, TimeUnit.SECONDS));
        assertEquals(3, m.getStatus());

        BlockingQueue<BaseConsultMsgModel> got = new ArrayBlockingQueue<>(1);
        ReceiveMessageListener listener = got::offer;
        IMSkynetMessageManager.instance().registerMessageReceivedListener(listener);
        server.push(ImLinkTest.ME, 12, 2817, IMSkynet.IMSkynetConsultData.newBuilder().setFromId(700).setToId(ImLinkTest.ME)
                .setMsgId(55).setChanceId(12).setMsgData(com.google.protobuf.ByteString.copyFromUtf8("欢迎")).build());
        assertEquals("欢迎", got.poll(5, TimeUnit.SECONDS).getContent());
        assertEquals(55, IMSkynet.IMSkynetConsultDataAck.parseFrom(server.await(12, 2818, 1, 3000).body).getMsgId());
    }

    @Test
    public void forbiddenAndShieldStates() throws Exception {
        IMSingleChatManager single = IMSingleChatManager.getInstance();
        BlockingQueue<Integer> notified = new ArrayBlockingQueue<>(1);
        IMSingleChatManager.UserForbiddenListener forbidListener = n -> notified.offer(n.getState());
        single.registerUserForbiddenListener(forbidListener);
        single.setUserForbiddenState(ImLinkTest.ME, 2, callBack);
        assertTrue(result() instanceof com.melsanor.internal.imsdk.imservice.model.SucceedModel);
        assertEquals(2, (int) notified.poll(5, TimeUnit.SECONDS));
        single.getUserForbiddenState(ImLinkTest.ME, callBack);
        assertEquals(2, ((com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel) result()).getState());

        single.setShieldUserState(ImLinkTest.ME, 602, 2, callBack);
        result();
        single.getUserShieldState(ImLinkTest.ME, 602, callBack);
        assertEquals(2, ((UserShieldStateModel) result()).getState());
        single.getUserShieldState(ImLinkTest.ME, 603, callBack);
        assertEquals(0, ((UserShieldStateModel) result()).getState());
    }

    @Test
    public void friendsAndRemarkOverHttp() throws Exception {
        StandInBackend backend = new StandInBackend(new File(getClass().getResource("/message/responses").toURI()), null).start(0);
        try {
            BlockingQueue<Object> list = new ArrayBlockingQueue<>(1);
            IMRelationManager.instance().requestFriends(backend.url() + "im/relation/friends", ImLinkTest.ME, new ArrayResponseCallBack() {
                @Override
                public void onSuccess(List<?> result) {
                    list.add(result);
                }

                @Override
                public void onFailed(int code, String message) {
                    list.add(code);
                }
            });
            FriendModel friend = (FriendModel) ((List<?>) list.poll(5, TimeUnit.SECONDS)).get(0);
            assertEquals(601, friend.getImUserId());
            assertEquals("同桌", friend.getRemark());
            assertEquals(String.valueOf(ImLinkTest.ME), backend.requests().get(0).params.get("im_user_id"));

            IMRelationManager.instance().setFriendRemark(backend.url() + "im/relation/remark", ImLinkTest.ME, 601, "班长", callBack);
            assertEquals(HttpConstants.CODE_ERROR_OTHER + ":not a friend", result());
            assertTrue(backend.requests().get(1).body.contains("\"remark\":\"班长\""));
            IMRelationManager.instance().setFriendRemark(backend.url() + "im/relation/none", ImLinkTest.ME, 601, "x", callBack);
            assertTrue(((String) result()).startsWith(HttpConstants.CODE_ERROR_SERVER + ":"));
        } finally {
            backend.stop();
        }
    }
}
