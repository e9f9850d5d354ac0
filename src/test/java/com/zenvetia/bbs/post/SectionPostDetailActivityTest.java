package com.zenvetia.bbs.post;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.tap;
import static com.zenvetia.bbs.BbsFeedTestSupport.tapText;
import static com.zenvetia.bbs.BbsFeedTestSupport.texts;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import standin.backend.StandInBackend;

/** A post opened by its route (/bbs/postdetail, as the feed and messages open it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SectionPostDetailActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BbsFeedTestSupport.startBackend();
        BbsFeedTestSupport.login(5);
    }

    @After
    public void tearDown() {
        BbsFeedTestSupport.stopBackend(backend);
    }

    private SectionPostDetailActivity openPost() {
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", 101).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionPostDetailActivity.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(SectionPostDetailActivity.class, route).setup().get();
    }

    private View shown(SectionPostDetailActivity page) throws InterruptedException {
        View root = page.getWindow().getDecorView();
        waitFor(() -> findText(root, "同意，坚持就是胜利") != null && findText(root, "每天两小时，先做真题") != null);
        return root;
    }

    /** The floors come in one short page, asked for once however often the list lays out, and each shows once. */
    @Test
    public void postShowsWithItsFloors() throws Exception {
        View root = shown(openPost());
        // Only the page's own bar shows, not the plain 返回 bar above it.
        assertNull(findText(root, "返回"));
        assertNotNull(findText(root, "复习计划"));
        assertNotNull(findText(root, "小红"));
        assertNotNull(findText(root, "小刚"));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, requestsTo(backend, "mobile_um/post/floorList").size());
        assertEquals(1, Collections.frequency(texts(root), "同意，坚持就是胜利"));
        assertEquals(1, Collections.frequency(texts(root), "我也每天刷题"));
        StandInBackend.Recorded detail = requestsTo(backend, "mobile_um/post/postDetail").get(0);
        assertEquals("101", detail.params.get("postMasterId"));
        assertEquals("5", detail.params.get("userId"));
    }

    @Test
    public void openedForItsPraisesItListsWhoPraised() throws Exception {
        ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", 101).withBoolean("needSwitchToPraise", true).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = Robolectric.buildActivity(SectionPostDetailActivity.class, route).setup().get().getWindow().getDecorView();
        waitFor(() -> findText(root, "小李") != null);
        assertEquals("101", requestsTo(backend, "mobile_um/post/praiseList").get(0).params.get("postMasterId"));
        tapText(root, "小李");
        assertEquals(8, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("otherUserId", 0));
    }

    @Test
    public void aFloorOpensItsScreenAndAFloorDeletedThereReloadsTheFloors() throws Exception {
        SectionPostDetailActivity page = openPost();
        View root = shown(page);
        tapText(root, "同意，坚持就是胜利");
        org.robolectric.shadows.ShadowActivity.IntentForResult floor = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(com.zenvetia.bbs.floor.PostFloorActivity.class.getName(), floor.intent.getComponent().getClassName());
        assertEquals(501, floor.intent.getIntExtra("postSlaveId", 0));
        int before = requestsTo(backend, "mobile_um/post/floorList").size();
        shadowOf(page).receiveResult(floor.intent, 10, null);
        waitFor(() -> requestsTo(backend, "mobile_um/post/floorList").size() > before);
    }

    @Test
    public void anEmptyReplyIsRefusedAndATextReplyIsSent() throws Exception {
        SectionPostDetailActivity page = openPost();
        View root = shown(page);
        tap(root.findViewById(R.id.include_section_post_editlayout_btn_send));
        assertEquals("跟贴内容和图片不能全部为空", ShadowToast.getTextOfLatestToast());
        assertTrue(requestsTo(backend, "mobile_um/post/replyPost").isEmpty());

        EditText box = root.findViewById(R.id.include_section_post_editlayout_edittext);
        box.setText("谢谢分享");
        int floorsBefore = requestsTo(backend, "mobile_um/post/floorList").size();
        tap(root.findViewById(R.id.include_section_post_editlayout_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/replyPost").isEmpty());
        StandInBackend.Recorded reply = requestsTo(backend, "mobile_um/post/replyPost").get(0);
        assertEquals("谢谢分享", reply.params.get("content"));
        assertEquals("101", reply.params.get("postMasterId"));
        waitFor(() -> requestsTo(backend, "mobile_um/post/floorList").size() > floorsBefore);
    }

    @Test
    public void aRemindedUserGoesIntoTheReply() throws Exception {
        SectionPostDetailActivity page = openPost();
        View root = shown(page);
        tap(root.findViewById(R.id.include_section_post_editlayout_iv_at));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(com.zenvetia.bbs.send.RemindingSeeActivity.class.getName(), started.intent.getComponent().getClassName());
        android.app.Activity reminding = Robolectric.buildActivity(com.zenvetia.bbs.send.RemindingSeeActivity.class, started.intent).setup().get();
        BbsFeedTestSupport.waitForTexts(reminding.getWindow().getDecorView(), "学霸老王");
        tapText(reminding.getWindow().getDecorView(), "学霸老王");
        shadowOf(page).receiveResult(started.intent, shadowOf(reminding).getResultCode(), shadowOf(reminding).getResultIntent());
        EditText box = root.findViewById(R.id.include_section_post_editlayout_edittext);
        assertTrue(box.getText().toString(), box.getText().toString().contains("@学霸老王"));
        tap(root.findViewById(R.id.include_section_post_editlayout_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/replyPost").isEmpty());
        String reminded = requestsTo(backend, "mobile_um/post/replyPost").get(0).params.get("userInfoList");
        assertTrue(reminded, reminded.contains("9"));
    }

    @Test
    public void aReplyWithAPictureUploadsItFirst() throws Exception {
        SectionPostDetailActivity page = openPost();
        View root = shown(page);
        tap(root.findViewById(R.id.include_section_post_editlayout_iv_more));
        BbsFeedTestSupport.pickPicture(page);
        tap(root.findViewById(R.id.include_section_post_editlayout_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/replyPost").isEmpty());
        assertEquals(1, requestsTo(backend, "mobile_um/assist/uploadPicture").size());
        String links = requestsTo(backend, "mobile_um/post/replyPost").get(0).params.get("postLinkList");
        assertEquals("https://img.example/note.png", new org.json.JSONArray(links).getString(0));
    }

    @Test
    public void aRefusedReplyShowsTheServersReason() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/replyPost", "{\"rs\":0,\"rsdesp\":\"您已被禁言\"}");
        View root = shown(openPost());
        ((EditText) root.findViewById(R.id.include_section_post_editlayout_edittext)).setText("谢谢分享");
        tap(root.findViewById(R.id.include_section_post_editlayout_btn_send));
        waitFor(() -> "您已被禁言".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectFromTheMoreMenu() throws Exception {
        View root = shown(openPost());
        tap(root.findViewById(R.id.toolbar_bbs_more_operations));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        waitFor(() -> !requestsTo(backend, "mobile_um/post/collectPost").isEmpty());
        assertEquals("1", requestsTo(backend, "mobile_um/post/collectPost").get(0).params.get("isCollection"));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedCollectSaysTheCollectFailed() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/collectPost", "{\"rs\":0}");
        View root = shown(openPost());
        tap(root.findViewById(R.id.toolbar_bbs_more_operations));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("失败"));
        assertEquals("收藏失败,请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareToWechatIsRecordedForThePost() throws Exception {
        View root = shown(openPost());
        tap(root.findViewById(R.id.include_section_post_editlayout_iv_share));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        String record = com.zenvetia.core.net.ApiUrls.OPERATION_RECORD;
        waitFor(() -> !requestsTo(backend, record).isEmpty());
        assertEquals("Share1_weixin", requestsTo(backend, record).get(0).params.get("shareSource"));
        assertEquals("101", requestsTo(backend, record).get(0).params.get("serviceId"));
    }

    @Test
    public void followThePoster() throws Exception {
        View root = shown(openPost());
        tap(root.findViewById(R.id.layout_focus));
        waitFor(() -> !requestsTo(backend, "mobile_um/userManage/attentUser").isEmpty());
        StandInBackend.Recorded follow = requestsTo(backend, "mobile_um/userManage/attentUser").get(0);
        assertEquals("6", follow.params.get("attentUserId"));
        assertEquals("1", follow.params.get("attentFlag"));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the more menu and confirms deleting the post. */
    private void confirmDeletion(SectionPostDetailActivity page) throws Exception {
        View root = shown(page);
        tap(root.findViewById(R.id.toolbar_bbs_more_operations));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除贴子");
    }

    @Test
    public void thePostersOwnPostIsDeletedOnceConfirmed() throws Exception {
        BbsFeedTestSupport.login(6);
        SectionPostDetailActivity page = openPost();
        confirmDeletion(page);
        waitFor(() -> !requestsTo(backend, "mobile_um/post/deletePost").isEmpty());
        assertEquals("101", requestsTo(backend, "mobile_um/post/deletePost").get(0).params.get("postMasterId"));
        waitFor(page::isFinishing);
        assertEquals("topic_jump_delete", shadowOf(page).getResultIntent().getStringExtra("topic_jump_key"));
    }

    @Test
    public void aRefusedDeletionKeepsThePostOpen() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/deletePost", "{\"rs\":0}");
        BbsFeedTestSupport.login(6);
        SectionPostDetailActivity page = openPost();
        confirmDeletion(page);
        waitFor(() -> "删除贴子失败,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!page.isFinishing() && shadowOf(page).getResultCode() != android.app.Activity.RESULT_OK);
    }

    @Test
    public void anotherUsersPostIsReportedWithItsReason() throws Exception {
        View root = shown(openPost());
        tap(root.findViewById(R.id.toolbar_bbs_more_operations));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "诈骗/托");
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInBackend.Recorded report = requestsTo(backend, "mobile_um/report/reportUser").get(0);
        assertEquals("101", report.params.get("reportedUserId"));
        assertEquals("3", report.params.get("reportedReason"));
    }

    @Test
    public void unfollowingAsksFirstAndARefusalIsSaidSo() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith(
                "mobile_um/post/postDetail", "{\"rs\":1,\"resultMessage\":{\"postMasterId\":101,\"userId\":6,\"userNickname\":\"小红\","
                        + "\"postSubject\":\"复习计划\",\"content\":\"每天两小时，先做真题\",\"relation\":1}}",
                "mobile_um/userManage/attentUser", "{\"rs\":0,\"rsdesp\":\"操作太频繁\"}");
        View root = shown(openPost());
        tap(root.findViewById(R.id.layout_focus));
        assertTrue(requestsTo(backend, "mobile_um/userManage/attentUser").isEmpty());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "取消关注失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", requestsTo(backend, "mobile_um/userManage/attentUser").get(0).params.get("attentFlag"));
    }

    @Test
    public void aPostThatFailsToLoadShowsTheNoNetworkPage() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/postDetail", null);
        SectionPostDetailActivity page = openPost();
        View noNetwork = page.findViewById(R.id.view_no_network);
        waitFor(() -> noNetwork.getVisibility() == View.VISIBLE);
    }
}
