package com.zenvetia.bbs.homecommunity;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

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

import standin.backend.StandInBackend;

/** The community home (/bbs/homeBBS) as a home tab hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBBSFragmentTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = BbsFeedTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        BbsFeedTestSupport.stopBackend(backend);
    }

    private View showHome() {
        Fragment home = (Fragment) ARouter.getInstance().build("/bbs/homeBBS").navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        return home.requireView();
    }

    @Test
    public void chosenTabShowsSubjectsTopicsAndActivities() throws Exception {
        View root = showHome();
        waitFor(() -> findText(root, "备考经验分享") != null);
        assertNotNull(findText(root, "1.2万人参与"));
        assertNotNull(findText(root, "#每日一练#"));
        assertNotNull(findText(root, "春季打卡挑战"));
    }
}
