package com.zenvetia.bbs.send;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.tap;
import static com.zenvetia.bbs.BbsFeedTestSupport.tapText;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.topic.TopicsChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/**
 * Writing a post (/bbs/sendpost, as the community home's + menu and a section open it) and the
 * pickers it opens: the section, the topic and whom to remind (@, also by search).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SectionSendPostActivityTest {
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

    private SectionSendPostActivity openEditor(boolean inSection) {
        if (inSection) {
            ARouter.getInstance().build("/bbs/sendpost").withInt("albumParentId", 1).withInt("albumChildId", 11)
                    .withString("albumName", "初级会计").navigation();
        } else {
            ARouter.getInstance().build("/bbs/sendpost").navigation();
        }
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionSendPostActivity.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(SectionSendPostActivity.class, route).setup().get();
    }

    private static EditText editor(Activity page) {
        return page.findViewById(R.id.et_content);
    }

    /** Runs the screen the page started for a result, lets the test pick, and hands the result back. */
    private Intent pickerIntent;

    private <T extends Activity> T pickerStartedBy(Activity page, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        pickerIntent = started.intent;
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    private void returnResult(Activity page, Activity picker, int requestCode) {
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void withoutASectionNothingIsSent() throws Exception {
        SectionSendPostActivity page = openEditor(false);
        editor(page).setText("考试心得");
        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        assertEquals("您还没有选择发帖位置，我们无法投递您的内容~", ShadowToast.getTextOfLatestToast());
        assertTrue(requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
    }

    @Test
    public void withoutTextNothingIsSent() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        assertEquals("您还没有输入内容~", ShadowToast.getTextOfLatestToast());
        assertTrue(requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
    }

    @Test
    public void weiboSyncStaysOffWhenWeiboRefusesAuthorization() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        View weibo = page.findViewById(R.id.include_section_post_editlayout_iv_weibo);
        tap(weibo);
        assertEquals("开启微博同步失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(weibo.isSelected());
    }

    @Test
    public void aSavedWeiboTokenStaysForTheNextPost() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        AccessTokenKeeper.writeAccessToken(app,
                new Oauth2AccessToken("8", "wb-token", "wb-refresh", System.currentTimeMillis() + 3600_000L));
        com.zenvetia.core.utils.UserUtils.setWeiboSyncEnabled(app, true);
        assertTrue(openEditor(true).findViewById(R.id.include_section_post_editlayout_iv_weibo).isSelected());
        SectionSendPostActivity next = openEditor(true);
        assertTrue(next.findViewById(R.id.include_section_post_editlayout_iv_weibo).isSelected());
    }

    @Test
    public void aPostGoesToItsSection() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        // Only the editor's own bar shows, not the plain 返回 bar above it.
        assertNull(findText(page.getWindow().getDecorView(), "返回"));
        editor(page).setText("考试心得：先做真题");
        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
        StandInBackend.Recorded sent = requestsTo(backend, "mobile_um/post/sendPost").get(0);
        assertEquals("1", sent.params.get("albumParentId"));
        assertEquals("11", sent.params.get("albumChildId"));
        assertEquals("考试心得：先做真题", sent.params.get("content"));
        assertEquals("5", sent.params.get("userId"));
        waitFor(page::isFinishing);
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedPictureIsUploadedAndSentWithThePost() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        editor(page).setText("今天的笔记");
        tap(page.findViewById(R.id.include_section_post_editlayout_iv_pic));
        BbsFeedTestSupport.pickPicture(page);
        assertEquals(1, ((SectionSendPostImageLayout) page.findViewById(R.id.layout_image)).getChosePhotoList().size());

        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
        assertEquals(1, requestsTo(backend, "mobile_um/assist/uploadPicture").size());
        String links = requestsTo(backend, "mobile_um/post/sendPost").get(0).params.get("postLinkList");
        assertEquals("https://img.example/note.png", new org.json.JSONArray(links).getString(0));
    }

    @Test
    public void aRefusedPostStaysWithItsReason() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/sendPost", "{\"rs\":0,\"rsdesp\":\"发帖太频繁\"}");
        SectionSendPostActivity page = openEditor(true);
        editor(page).setText("考试心得");
        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        waitFor(() -> "发帖太频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!page.isFinishing());
        assertEquals("考试心得", editor(page).getText().toString());
    }

    @Test
    public void theSectionIsChosenFromTheSectionList() throws Exception {
        SectionSendPostActivity page = openEditor(false);
        tap(page.findViewById(R.id.include_section_send_post_tv_section));
        SectionChooseActivity chooser = pickerStartedBy(page, SectionChooseActivity.class);
        View list = chooser.getWindow().getDecorView();
        waitForTexts(list, "中级经济师");
        tapText(list, "中级经济师");
        returnResult(page, chooser, 10003);
        waitForTexts(page.getWindow().getDecorView(), "中级经济师");

        editor(page).setText("经济师备考");
        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
        assertEquals("21", requestsTo(backend, "mobile_um/post/sendPost").get(0).params.get("albumChildId"));
    }

    @Test
    public void aTopicGoesIntoTheText() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        tap(page.findViewById(R.id.include_section_post_editlayout_iv_topic));
        TopicsChooseActivity chooser = pickerStartedBy(page, TopicsChooseActivity.class);
        View list = chooser.getWindow().getDecorView();
        waitForTexts(list, "#每日一练#");
        tapText(list, "#每日一练#");
        returnResult(page, chooser, 10002);
        assertTrue(editor(page).getText().toString(), editor(page).getText().toString().contains("#每日一练#"));
    }

    @Test
    public void theTopicItWasOpenedWithStaysThroughTwoEditsInIt() throws Exception {
        ARouter.getInstance().build("/bbs/sendpost").withInt("albumParentId", 1).withInt("albumChildId", 11)
                .withString("albumName", "初级会计").withString("topicContent", "每日一练").navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SectionSendPostActivity page = Robolectric.buildActivity(SectionSendPostActivity.class, route).setup().get();
        assertEquals("#每日一练#", editor(page).getText().toString());
        editor(page).getText().insert(2, "天");
        assertEquals("#每日一练#", editor(page).getText().toString());
        editor(page).getText().insert(2, "天");
        assertEquals("#每日一练#", editor(page).getText().toString());
    }

    @Test
    public void aRemindedUserGoesIntoTheTextAndIsSent() throws Exception {
        SectionSendPostActivity page = openEditor(true);
        editor(page).setText("一起复习 ");
        tap(page.findViewById(R.id.include_section_post_editlayout_iv_at));
        RemindingSeeActivity reminding = pickerStartedBy(page, RemindingSeeActivity.class);
        View list = reminding.getWindow().getDecorView();
        waitForTexts(list, "学霸老王", "班长");
        tapText(list, "学霸老王");
        returnResult(page, reminding, 10004);
        assertTrue(editor(page).getText().toString(), editor(page).getText().toString().contains("@学霸老王"));

        tap(page.findViewById(R.id.toolbar_bbs_btn_send));
        waitFor(() -> !requestsTo(backend, "mobile_um/post/sendPost").isEmpty());
        String reminded = requestsTo(backend, "mobile_um/post/sendPost").get(0).params.get("userInfoList");
        assertTrue(reminded, reminded.contains("9"));
    }

    @Test
    public void aFailedReminderListReloadsAndAnEmptyOneSaysSo() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/userManage/atUserList", null);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RemindingSeeActivity.class);
        View failed = Robolectric.buildActivity(RemindingSeeActivity.class, open).setup().get().getWindow().getDecorView();
        waitForTexts(failed, "重新加载");
        tapText(failed, "重新加载");
        waitFor(() -> requestsTo(backend, "mobile_um/userManage/atUserList").size() > 1);

        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/userManage/atUserList", "{\"rs\":1,\"resultList\":[]}");
        RemindingSeeActivity empty = Robolectric.buildActivity(RemindingSeeActivity.class, open).setup().get();
        waitFor(() -> empty.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRemindedUserFoundBySearch() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RemindingSeeActivity.class);
        RemindingSeeActivity reminding = Robolectric.buildActivity(RemindingSeeActivity.class, open).setup().get();
        waitForTexts(reminding.getWindow().getDecorView(), "学霸老王");
        tap(reminding.findViewById(R.id.searchView));
        RemindingSeeSearchActivity search = pickerStartedBy(reminding, RemindingSeeSearchActivity.class);
        ((EditText) search.findViewById(R.id.editText)).setText("王");
        View results = search.getWindow().getDecorView();
        waitForTexts(results, "王老师");
        assertEquals("王", requestsTo(backend, "mobile_um/userManage/searchAtUser").get(0).params.get("keyword"));
        tapText(results, "王老师");
        assertTrue(search.isFinishing());
        shadowOf(reminding).receiveResult(pickerIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(reminding.isFinishing());
        com.zenvetia.core.span.at.AtUserEntity chosen = shadowOf(reminding).getResultIntent().getParcelableExtra("at");
        assertEquals("王老师", chosen.getNickName());
    }
}
