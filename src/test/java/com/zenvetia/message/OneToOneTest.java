package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMSingleChatManager;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.ui.addrbook.InterestedUserListActivity;
import com.zenvetia.message.ui.chat.singlechat.SingleChatActivityrv;
import com.zenvetia.message.ui.chat.singlechat.SingleDetailActivity;
import com.zenvetia.router.messageservice.StartChatService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.im.StandInImServer;

/** One-to-one chats, their settings, and sharing to a followed user, against the stand-in backend and IM server. */
@RunWith(RobolectricTestRunner.class)
public class OneToOneTest extends ChatScreensTestBase {

    static final int PEER = 502;

    @Before
    public void peer() throws Exception {
        answer("api/singleChat/getImUserId", "{\"code\":0,\"data\":{\"imUserId\":" + PEER + "}}");
        answer("api/singleChat/getImUserInfo", "{\"code\":0,\"data\":{\"userId\":78,\"nickName\":\"张三\"}}");
    }

    /** The IM link's packets of a service and command that the server got, waiting for count of them. */
    private List<StandInImServer.Packet> received(int sid, int cid, int count) throws InterruptedException {
        await(() -> server.received().stream().filter(p -> p.serviceId == sid && p.commandId == cid).count() >= count);
        return server.received().stream().filter(p -> p.serviceId == sid && p.commandId == cid).collect(Collectors.toList());
    }

    private SingleChatActivityrv openChat() throws Exception {
        StartChatService service = (StartChatService) ARouter.getInstance().build("/message/StartChatServiceImpl").navigation();
        Intent chat = startedBy(() -> service.startChat(78, "profile", 0));
        assertEquals(SingleChatActivityrv.class.getName(), chat.getComponent().getClassName());
        return launch(SingleChatActivityrv.class, chat).get();
    }

    private SingleDetailActivity openSettings(SingleChatActivityrv chat) throws Exception {
        Intent settings = startedBy(() -> chat.findViewById(R.id.headerRightImage).performClick());
        assertEquals(78, settings.getIntExtra("peer_user_id", 0));
        return launch(SingleDetailActivity.class, settings).get();
    }

    @Test
    public void startingAChatSendsItsMessagesOverTheIMLink() throws Exception {
        SingleChatActivityrv chat = openChat();
        chat.sendTextMessage("你好");
        IMMessage.IMMsgData sent = IMMessage.IMMsgData.parseFrom(received(3, 769, 1).get(0).body);
        assertEquals(PEER, sent.getToId());
        assertEquals(1, sent.getSessionType());
        assertEquals("你好", sent.getContent());
        await(() -> chat.getMessages().stream().anyMatch(m -> "你好".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_SENT));

        server.setFailAcks(true);
        chat.sendTextMessage("在吗");
        await(() -> chat.getMessages().stream().anyMatch(m -> "在吗".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_FAILED));

        answer("api/singleChat/getImUserId", null);
        StartChatService service = (StartChatService) ARouter.getInstance().build("/message/StartChatServiceImpl").navigation();
        service.startChat(79, "profile", 0);
        await(() -> "发起聊天失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsBlacklistThePeerOverTheIMLinkAndReportThem() throws Exception {
        SingleDetailActivity settings = openSettings(openChat());
        received(7, 1868, 1);
        SwitchButton blacklist = settings.findViewById(R.id.m_blacklist_sb);
        blacklist.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_negative).performClick();
        assertFalse(blacklist.isChecked());
        blacklist.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        IMOther.IMSingleShieldReq shield = IMOther.IMSingleShieldReq.parseFrom(received(7, 1866, 1).get(0).body);
        assertEquals(PEER, shield.getPeerId());
        assertEquals(2, shield.getState());

        SingleDetailActivity again = launch(SingleDetailActivity.class, settings.getIntent()).get();
        SwitchButton shown = again.findViewById(R.id.m_blacklist_sb);
        await(shown::isChecked);
        server.setFailAcks(true);
        shown.setChecked(false);
        await(shown::isChecked);

        answer("mobile_um/report/reportUser", "{\"code\":0}");
        again.findViewById(R.id.m_report_tv).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_list_items)).getChildAt(1).performClick();
        assertEquals("78", lastRequest("mobile_um/report/reportUser").get("reportedUserId"));
        assertEquals("2", lastRequest("mobile_um/report/reportUser").get("reportedReason"));
        await(() -> "您的举报已收到，谢谢".equals(ShadowToast.getTextOfLatestToast()));
    }

    private InterestedUserListActivity openShare() throws Exception {
        return launch(InterestedUserListActivity.class, startedBy(() -> ARouter.getInstance().build("/message/InterestedUserListActivity")
                .withString("mShareContent", "{\"type\":6,\"postId\":9}").withInt("mShareType", IMShareType.POST.getValue()).navigation())).get();
    }

    @Test
    public void sharingSendsTheCardToTheFollowedUserUnlessMuted() throws Exception {
        answer("appServer/user/getFollowList", "{\"data\":[{\"userId\":79,\"userNickName\":\"李四\"},{\"userId\":78,\"userNickName\":\"张三\"}]}");
        InterestedUserListActivity share = openShare();
        ListView list = ((PreloadListView) share.findViewById(R.id.list_interested_user)).getRefreshableView();
        await(() -> list.getAdapter().getCount() == 2 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        list.performItemClick(list.getChildAt(0), list.getHeaderViewsCount() + 1, 0);
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        assertEquals("78", lastRequest("api/singleChat/getImUserId").get("userId"));
        IMMessage.IMMsgData card = IMMessage.IMMsgData.parseFrom(received(3, 769, 1).get(0).body);
        assertEquals(PEER, card.getToId());
        assertEquals("{\"type\":6,\"postId\":9}", card.getContent());
        await(share::isFinishing);
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());

        IMSingleChatManager.getInstance().setUserForbiddenState(ME, 2, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        InterestedUserListActivity muted = openShare();
        ListView mutedList = ((PreloadListView) muted.findViewById(R.id.list_interested_user)).getRefreshableView();
        await(() -> mutedList.getAdapter().getCount() > 2);
        settle();
        mutedList.performItemClick(mutedList.getChildAt(0), mutedList.getHeaderViewsCount(), 0);
        assertEquals("你已被禁言，不能分享", ShadowToast.getTextOfLatestToast());
        assertTrue(!muted.isFinishing());

        // The list fails to load: its footer offers a retry
        answer("appServer/user/getFollowList", null);
        ListView failed = ((PreloadListView) openShare().findViewById(R.id.list_interested_user)).getRefreshableView();
        View footer = failed.getAdapter().getView(failed.getAdapter().getCount() - 1, null, failed);
        await(footer::hasOnClickListeners);
        answer("appServer/user/getFollowList", "{\"data\":[{\"userId\":79,\"userNickName\":\"李四\"}]}");
        footer.performClick();
        await(() -> failed.getAdapter().getCount() == 2);
    }

    @Test
    public void aShareThatFailsToSendSaysSoAndStaysOpen() throws Exception {
        answer("appServer/user/getFollowList", "{\"data\":[{\"userId\":78,\"userNickName\":\"张三\"}]}");
        InterestedUserListActivity share = openShare();
        ListView list = ((PreloadListView) share.findViewById(R.id.list_interested_user)).getRefreshableView();
        await(() -> list.getAdapter().getCount() == 1 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        server.setFailAcks(true);
        list.performItemClick(list.getChildAt(0), list.getHeaderViewsCount(), 0);
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(share.isFinishing());
    }

    @Test
    public void aFailedBlacklistRequestOnlyTurnsTheSwitchBack() throws Exception {
        SingleDetailActivity settings = openSettings(openChat());
        received(7, 1868, 1);
        server.setFailAcks(true);
        SwitchButton blacklist = settings.findViewById(R.id.m_blacklist_sb);
        blacklist.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_positive).performClick();
        await(() -> !blacklist.isChecked());
        settle();
        assertFalse(blacklist.isChecked());
        assertEquals(1, server.received().stream().filter(p -> p.serviceId == 7 && p.commandId == 1866).count());
    }

    @Test
    public void tappingTheFollowListsLoadingRowSharesNothing() throws Exception {
        answer("appServer/user/getFollowList", "{\"data\":[{\"userId\":79,\"userNickName\":\"李四\"}]}");
        InterestedUserListActivity share = openShare();
        ListView list = ((PreloadListView) share.findViewById(R.id.list_interested_user)).getRefreshableView();
        await(() -> list.getFooterViewsCount() == 1 && list.getAdapter().getCount() == 1 + list.getHeaderViewsCount() + 1);
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        settle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
