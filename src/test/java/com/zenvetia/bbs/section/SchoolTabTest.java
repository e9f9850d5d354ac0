package com.zenvetia.bbs.section;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.tap;
import static com.zenvetia.bbs.BbsFeedTestSupport.tapText;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.unreadMessage.NewBBSMessageActivity;
import com.zenvetia.core.MessageManager;
import com.zenvetia.core.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.StandInBackend;

/**
 * The community home's 学院 tab: the user's followed section, the school picker, all sections
 * (选择学部) and the section's new messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SchoolTabTest {
    private StandInBackend backend;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        backend = BbsFeedTestSupport.startBackend();
        BbsFeedTestSupport.login(5);
        UserUtils.saveTab(RuntimeEnvironment.getApplication(), "school");
    }

    @After
    public void tearDown() {
        BbsFeedTestSupport.stopBackend(backend);
    }

    private View schoolTab() throws InterruptedException {
        Fragment home = (Fragment) ARouter.getInstance().build("/bbs/homeBBS").navigation();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof SectionInfoFragment) {
                child.setUserVisibleHint(true);
                shadowOf(Looper.getMainLooper()).idle();
                return child.requireView();
            }
        }
        throw new AssertionError("no 学院 tab");
    }

    private Intent next() {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theFollowedSectionShowsWithItsPosts() throws Exception {
        View tab = schoolTab();
        waitForTexts(tab, "会计分录怎么记");
        assertEquals("5", requestsTo(backend, "mobile_um/section/mySubjects").get(0).params.get("userId"));
        waitFor(() -> requestsTo(backend, "mobile_um/post/sectionPosts").stream().anyMatch(r -> "1".equals(r.params.get("albumParentId"))));
    }

    @Test
    public void allSectionsListsThemAndOpensOne() throws Exception {
        View tab = schoolTab();
        waitForTexts(tab, "会计分录怎么记");
        tap(tab.findViewById(R.id.tv_all_album_section_info_header));
        Intent open = next();
        assertEquals(SectionListNewActivity.class.getName(), open.getComponent().getClassName());
        SectionListNewActivity list = Robolectric.buildActivity(SectionListNewActivity.class, open).setup().get();
        View rows = list.getWindow().getDecorView();
        waitForTexts(rows, "会计学院", "经济学院");
        tapText(rows, "经济学院");
        Intent section = next();
        assertEquals(SectionInfoActivityNew.class.getName(), section.getComponent().getClassName());
        assertEquals(2, section.getExtras().getInt("albumId"));
    }

    @Test
    public void newMessagesShowAndOpen() throws Exception {
        View tab = schoolTab();
        waitForTexts(tab, "会计分录怎么记");
        MessageManager.getInstance(RuntimeEnvironment.getApplication()).setNewMsgCount(2);
        waitForTexts(tab, "2条新消息");
        tapText(tab, "2条新消息");
        Intent open = next();
        assertEquals(NewBBSMessageActivity.class.getName(), open.getComponent().getClassName());
        NewBBSMessageActivity messages = Robolectric.buildActivity(NewBBSMessageActivity.class, open).setup().get();
        waitForTexts(messages.getWindow().getDecorView(), "小刚", "说得对", "小李", "赞了你的帖子");
        waitFor(() -> findText(tab, "2条新消息") == null);
    }
}
