package com.zenvetia.bbs.homecommunity;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsFeedTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.StandInBackend;

/** The community home's 关注 tab (the followed feed), which a logged-in user lands on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBBSFocusFragmentTest {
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

    private Fragment home;

    private Fragment focusTab() {
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeBBSFocusFragment) {
                return child;
            }
        }
        throw new AssertionError("no 关注 tab");
    }

    private View showHome() {
        home = (Fragment) ARouter.getInstance().build("/bbs/homeBBS").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        return home.requireView();
    }

    @Test
    public void followedFeedShowsPostsTopicAndUnreadCount() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "复习计划") != null);
        // The count's bar shows for 3 s of the looper's time, which may pass before the posts show.
        android.widget.TextView unread = focusTab().requireView().findViewById(com.zenvetia.bbs.R.id.tv_unread_toast);
        assertEquals("为你更新了2条内容", unread.getText().toString());
        assertNotNull(findText(root, "小明"));
        assertNotNull(findText(root, "#每日一练#"));
        assertEquals("5", requestsTo(backend, "mobile_um/feed/feedList").get(0).params.get("userId"));
    }

    @Test
    public void praiseSendsThePraiseAndCountsIt() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "复习计划") != null);
        findText(root, "3").performClick();
        waitFor(() -> !requestsTo(backend, "mobile_um/post/praisePost").isEmpty());
        StandInBackend.Recorded praise = requestsTo(backend, "mobile_um/post/praisePost").get(0);
        assertEquals("101", praise.params.get("postMasterId"));
        assertEquals("1", praise.params.get("isPraise"));
        waitFor(() -> findText(root, "4") != null);
    }

    @Test
    public void praiseWithoutNetworkIsStillSentAndAsksNoLogin() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "复习计划") != null);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) root.getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        findText(root, "3").performClick();
        org.junit.Assert.assertNull(nextRoute());
        waitFor(() -> !requestsTo(backend, "mobile_um/post/praisePost").isEmpty());
    }

    @Test
    public void shareOpensTheShareSheet() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "复习计划") != null);
        findText(root, "分享").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(BbsFeedTestSupport.texts(sheet).toString(), findText(sheet, "复制链接") != null);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private android.content.Intent nextRoute() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheAuthorTheRecommendedUserAndTheTopic() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "学霸小李") != null);
        View name = findText(root, "小明");
        BbsFeedTestSupport.tap(((android.view.ViewGroup) name.getParent().getParent().getParent()).getChildAt(0));
        android.content.Intent author = nextRoute();
        assertEquals(com.zenvetia.bbs.user.profile.UserProfileNewActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(5, author.getIntExtra("otherUserId", 0));
        BbsFeedTestSupport.tapText(root, "学霸小李");
        assertEquals(8, nextRoute().getIntExtra("otherUserId", 0));
        BbsFeedTestSupport.tapText(root, "#每日一练#");
        android.content.Intent topic = nextRoute();
        assertEquals(com.zenvetia.bbs.topic.TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(3, topic.getIntExtra("topicId", 0));
    }

    /** Taps the link of a post's text that reads {@code label}. */
    private static void tapLink(View root, String label) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((android.widget.TextView) root).getText();
            for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
                if (label.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    span.onClick(root);
                    return;
                }
            }
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapLink(((android.view.ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = firstOf(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPostsTopicMentionLinkAndPicturesOpenTheirPagesAndItsTextCopies() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/feed/feedList", "{\"rs\":1,\"attentFlag\":1,\"resultList\":[{\"contentType\":1,"
                + "\"postMasterId\":102,\"userId\":6,\"userNickname\":\"小红\",\"content\":\"打卡 #每日一练# 问 @小刚 看 https://example.org/notes\","
                + "\"userInfoList\":[{\"userId\":7,\"userNickname\":\"小刚\"}],\"postLinkList\":[{\"linkUrl\":\"https://img.example/1.png\"},"
                + "{\"linkUrl\":\"https://img.example/2.png\"}]}]}");
        View root = showHome();
        waitFor(() -> findText(root, "小红") != null);
        tapLink(root, "#每日一练#");
        assertEquals("每日一练", nextRoute().getStringExtra("topicTitle"));
        tapLink(root, "@小刚");
        assertEquals(7, nextRoute().getIntExtra("otherUserId", 0));
        tapLink(root, "https://example.org/notes");
        assertEquals("https://example.org/notes", nextRoute().getStringExtra("url"));

        android.view.ViewGroup pictures = firstOf(root, com.zenvetia.bbs.PostImageLayout.class);
        BbsFeedTestSupport.tap(pictures.getChildAt(pictures.getChildCount() - 1));
        android.content.Intent gallery = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(java.util.List.of("https://img.example/1.png", "https://img.example/2.png"), gallery.getStringArrayListExtra("images"));
        assertEquals(1, gallery.getIntExtra("position", -1));

        View text = findText(root, "打卡 #每日一练# 问 @小刚 看 https://example.org/notes");
        text.performLongClick();
        org.robolectric.shadows.ShadowPopupMenu copy = shadowOf(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu());
        copy.getOnMenuItemClickListener().onMenuItemClick(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) text.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("打卡 #每日一练# 问 @小刚 看 https://example.org/notes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void adQuestionAndAnswerRowsOpenTheirPagesAndAnAnswerIsPraised() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/feed/feedList", "{\"rs\":1,\"attentFlag\":1,\"resultList\":["
                + "{\"contentType\":4,\"id\":1,\"title\":\"暑期班开课\",\"linkUrl\":\"https://example.org/summer\"},"
                + "{\"contentType\":5,\"questionId\":21,\"userNickname\":\"小刚\",\"content\":\"借贷怎么记？\",\"answerCount\":2},"
                + "{\"contentType\":6,\"questionId\":22,\"content\":\"折旧怎么算？\",\"gradeCode\":3,"
                + "\"answer\":{\"answerId\":31,\"userId\":9,\"userNickname\":\"王老师\",\"content\":\"按年限平均\",\"praiseCount\":0}}]}",
                "mobile_um/answer/praiseAnswer", "{\"rs\":1}");
        View root = showHome();
        waitFor(() -> findText(root, "王老师") != null);
        // The answer row shows the answerer, the answer and its praise one under another.
        View[] answerRow = {findText(root, "王老师"), findText(root, "按年限平均"), findText(root, "点赞")};
        for (int i = 1; i < answerRow.length; i++) {
            assertTrue(answerRow[i].getHeight() > 0 && top(answerRow[i]) >= top(answerRow[i - 1]) + answerRow[i - 1].getHeight());
        }
        BbsFeedTestSupport.tapText(root, "暑期班开课");
        assertEquals("https://example.org/summer", nextRoute().getStringExtra("url"));
        BbsFeedTestSupport.tapText(root, "借贷怎么记？");
        assertEquals(21, nextRoute().getIntExtra("questionId", 0));
        BbsFeedTestSupport.tapText(root, "王老师");
        assertEquals(9, nextRoute().getIntExtra("otherUserId", 0));
        android.widget.TextView like = findText(root, "点赞");
        BbsFeedTestSupport.tap(like);
        waitFor(() -> "1".contentEquals(like.getText()));
        StandInBackend.Recorded praise = requestsTo(backend, "mobile_um/answer/praiseAnswer").get(0);
        assertEquals("31", praise.params.get("answerId"));
        assertEquals("1", praise.params.get("praiseFlag"));
    }

    @Test
    public void followingNobodyShowsTheEmptyHint() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/feed/feedList", "{\"rs\":1,\"attentFlag\":0,\"resultList\":[]}");
        View root = showHome();
        waitFor(() -> findText(root, "还没有关注任何人哟，快去社区里加关注吧~\n不再错过小伙伴们的精彩动态") != null);
    }

    @Test
    public void aFailedFeedShowsTheNoNetworkPageAndReloads() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/feed/feedList", null);
        View root = showHome();
        View focusPage = focusTab().requireView();
        waitFor(() -> findText(focusPage, "重新加载") != null);
        int before = requestsTo(backend, "mobile_um/feed/feedList").size();
        findText(focusPage, "重新加载").performClick();
        waitFor(() -> requestsTo(backend, "mobile_um/feed/feedList").size() > before);
    }
}
