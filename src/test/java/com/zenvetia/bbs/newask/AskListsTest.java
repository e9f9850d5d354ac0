package com.zenvetia.bbs.newask;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.newask.main.AskMainActivity;
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity;
import com.zenvetia.bbs.newask.topic.AskTabTopicFragment;
import com.zenvetia.bbs.newask.topic.AskTopicActivity;
import com.zenvetia.bbs.newask.topic.ThemeTopicActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import standin.backend.StandInBackend;

/** The Q&A home (hot questions by route), the user's own Q&A with its counts, a themed set, a failed list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskListsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private File responses;

    private static final String QUESTION = "{\"id\":1,\"userId\":9,\"nickName\":\"提问者\",\"content\":\"问题一\",\"hits\":3,"
            + "\"replyNum\":2,\"reply\":{\"userId\":\"8\",\"nickName\":\"老师\",\"content\":\"答案一\"}}";

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = BbsTestSupport.backend(responses);
        BbsTestSupport.signIn(app, 7, "小云");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private <T extends Activity> T open(String route, Class<T> type) throws Exception {
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build(route).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theQaHomeListsHotQuestionsAndOpensOne() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/qs/QAHotList", "{\"code\":200,\"data\":[" + QUESTION + "]}");
        BbsTestSupport.answer(responses, "joint/community/qs/mineQsWarn", "{\"code\":200,\"data\":2}");
        AskTopicActivity activity = open("/bbs/AskTopicActivity", AskTopicActivity.class);
        await(() -> findText(activity.getWindow().getDecorView(), "问题一") != null);
        View row = BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "问题一"));
        assertShownApart(findText(row, "问题一"), findText(row, "答案一"), findText(row, "老师"),
                row.findViewById(R.id.item_hot_count), row.findViewById(R.id.item_answer_count));
        assertEquals("HOT_SPOTS", new JSONObject(sent(backend, "joint/community/qs/QAHotList").get(0).body).getString("type"));
        await(() -> activity.findViewById(R.id.my_ask_warn).getVisibility() == View.VISIBLE);
        assertFalse(activity.getSupportActionBar().isShowing());

        ((View) findText(activity.getWindow().getDecorView(), "问题一").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("topicId", 0));
    }

    @Test
    public void myQaShowsMyCountsAndMyQuestions() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/qs/mineQsInfo", "{\"code\":200,\"data\":{\"replyNum\":4,"
                + "\"thumbsUpNum\":6,\"minTips\":\"再答3题得积分\",\"receivedNum\":1,\"totalNum\":1,\"qsList\":[" + QUESTION + "]}}");
        AskMainActivity activity = Robolectric.buildActivity(AskMainActivity.class,
                AskMainActivity.createIntent(app, "提问", "")).setup().get();
        await(() -> "6".contentEquals(((TextView) activity.findViewById(R.id.ask_title_like_count)).getText()));
        assertEquals("4", ((TextView) activity.findViewById(R.id.ask_title_replay_count)).getText().toString());
        assertEquals("再答3题得积分", ((TextView) activity.findViewById(R.id.ask_title_desc)).getText().toString());
        await(() -> findText(activity.getWindow().getDecorView(), "问题一") != null);
        // The page's own header, the counts, the tab's total and the list's row, each readable; no app bar above.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertShownApart(activity.findViewById(R.id.action_back), activity.findViewById(R.id.ask_title_like_count),
                activity.findViewById(R.id.ask_title_replay_count), activity.findViewById(R.id.ask_title_desc),
                findText(activity.getWindow().getDecorView(), "累计提问"), findText(activity.getWindow().getDecorView(), "问题一"),
                activity.findViewById(R.id.ask_main_qs_button));
    }

    @Test
    public void aFailedListShowsTheRetryView() throws Exception {
        AskTopicActivity activity = open("/bbs/AskTopicActivity", AskTopicActivity.class);
        await(() -> !sent(backend, "joint/community/qs/QAHotList").isEmpty());
        await(() -> activity.findViewById(R.id.error_network) != null
                && activity.findViewById(R.id.error_network).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aThemedSetShowsItsTextAndQuestions() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/qs/ThemeTopic", "{\"code\":200,\"data\":{\"content\":\"考前冲刺专题\","
                + "\"topics\":[" + QUESTION + "]}}");
        ThemeTopicActivity activity = Robolectric.buildActivity(ThemeTopicActivity.class,
                ThemeTopicActivity.IntentLauncher.createIntent(app, 3)).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "问题一") != null);
        assertEquals("考前冲刺专题", ((TextView) activity.findViewById(R.id.tv_theme)).getText().toString());
        assertShownApart(activity.findViewById(R.id.tv_theme), findText(activity.getWindow().getDecorView(), "问题一"),
                findText(activity.getWindow().getDecorView(), "答案一"));
        assertEquals("3", sent(backend, "joint/community/qs/ThemeTopic").get(0).params.get("themeId"));
    }

    @Test
    public void theAnswerTabListsQuestionsOfItsSubTabs() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/qs/QAHotList", "{\"code\":200,\"data\":[" + QUESTION + "]}");
        AskTopicActivity activity = Robolectric.buildActivity(AskTopicActivity.class,
                new Intent(app, AskTopicActivity.class).putExtra("initIndex", 1)).setup().get();
        View tab = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AskTabTopicFragment).findFirst().get().requireView();
        await(() -> findText(tab, "问题一") != null);
        View row = BbsTestSupport.rowOf(findText(tab, "问题一"));
        assertShownApart(findText(row, "问题一"), row.findViewById(R.id.item_answer_count), findText(row, "去回答"));
        assertEquals(List.of("GUESS"), typesSent());

        findText(tab, "题类问题").performClick();
        await(() -> typesSent().contains("KNOWLEDGE"));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tab.findViewById(R.id.ask_topic_tab_viewpager)).getCurrentItem());
    }

    private List<String> typesSent() {
        List<String> types = new java.util.ArrayList<>();
        for (StandInBackend.Recorded r : sent(backend, "joint/community/qs/QAHotList")) {
            types.add(r.body.replaceAll(".*\"type\":\"(\\w+)\".*", "$1"));
        }
        return types;
    }
}
