package com.zenvetia.bbs.homefragment;

import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.tapText;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity;
import com.zenvetia.bbs.newask.topic.AskTopicActivity;
import com.zenvetia.bbs.newask.topic.ThemeTopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.StandInBackend;

/** The hot Q&A header: the hot questions and themed sets, each opening its page; more opens the Q&A home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBBSLableTest {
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

    @Test
    public void hotQuestionsShowAndOpenTheirPages() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeBBSLable header = new HomeBBSLable(host);
        host.setContentView(header);
        waitForTexts(header, "借贷记账怎么理解？", "初级会计必考点专题");
        StandInBackend.Recorded asked = requestsTo(backend, "joint/community/qs/QAHotList").get(0);
        assertEquals("MAIN_HOT_SPOTS", asked.params.get("type"));
        assertEquals("5", asked.params.get("userId"));

        tapText(header, "借贷记账怎么理解？");
        assertEquals(AskDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tapText(header, "初级会计必考点专题");
        assertEquals(ThemeTopicActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tapText(header, "更多");
        assertEquals(AskTopicActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedListHidesTheHeader() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("joint/community/qs/QAHotList", null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeBBSLable header = new HomeBBSLable(host);
        host.setContentView(header);
        BbsFeedTestSupport.waitFor(() -> header.getChildAt(0).getVisibility() == View.GONE);
    }
}
