package com.zenvetia.bbs.section;

import static com.zenvetia.bbs.BbsFeedTestSupport.findText;
import static com.zenvetia.bbs.BbsFeedTestSupport.requestsTo;
import static com.zenvetia.bbs.BbsFeedTestSupport.tap;
import static com.zenvetia.bbs.BbsFeedTestSupport.tapText;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitFor;
import static com.zenvetia.bbs.BbsFeedTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.post.SectionPostDetailActivity;
import com.zenvetia.bbs.send.SectionSendPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.StandInBackend;

/** A section's page (/bbs/section, as a post's section link opens it): its head, pinned and listed posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SectionInfoActivityNewTest {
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

    private Activity openSection() {
        ARouter.getInstance().build("/bbs/section").withInt("albumId", 1).withInt("childAlbumId", 0).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SectionInfoActivityNew.class.getName(), route.getComponent().getClassName());
        return Robolectric.buildActivity(SectionInfoActivityNew.class, route).setup().get();
    }

    private static String next(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void sectionShowsItsHeadAndPosts() throws Exception {
        View root = openSection().getWindow().getDecorView();
        waitForTexts(root, "会计学院", "会计分录怎么记", "初级会计");
        assertEquals("1", requestsTo(backend, "mobile_um/section/parentAlbumInfo").get(0).params.get("albumParentId"));
        assertEquals("1", requestsTo(backend, "mobile_um/post/sectionPosts").get(0).params.get("albumParentId"));
    }

    @Test
    public void aChildSectionListsItsOwnPosts() throws Exception {
        View root = openSection().getWindow().getDecorView();
        waitForTexts(root, "初级会计");
        tapText(root, "初级会计");
        waitFor(() -> requestsTo(backend, "mobile_um/post/sectionPosts").stream().anyMatch(r -> "11".equals(r.params.get("albumChildId"))));
        waitFor(() -> !requestsTo(backend, "mobile_um/section/childAlbumInfo").isEmpty());
    }

    @Test
    public void aPostOpensAndThePenWritesInThisSection() throws Exception {
        Activity page = openSection();
        View root = page.getWindow().getDecorView();
        waitForTexts(root, "会计分录怎么记");
        tapText(root, "会计分录怎么记");
        assertEquals(SectionPostDetailActivity.class.getName(), next(page));
        tapText(root, "发帖");
        assertEquals(SectionSendPostActivity.class.getName(), next(page));
    }

    @Test
    public void aRowFollowsItsPosterAndARefusalShowsTheServersReason() throws Exception {
        View root = openSection().getWindow().getDecorView();
        waitForTexts(root, "会计分录怎么记");
        tapText(root, "关注");
        waitFor(() -> "关注成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        StandInBackend.Recorded follow = requestsTo(backend, "mobile_um/userManage/attentUser").get(0);
        assertEquals("7", follow.params.get("attentUserId"));
        assertEquals("1", follow.params.get("attentFlag"));

        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/userManage/attentUser", "{\"rs\":0,\"rsdesp\":\"操作太频繁\"}");
        View again = openSection().getWindow().getDecorView();
        waitForTexts(again, "会计分录怎么记");
        tapText(again, "关注");
        waitFor(() -> "操作太频繁".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedListShowsTheNoNetworkPage() throws Exception {
        BbsFeedTestSupport.stopBackend(backend);
        backend = BbsFeedTestSupport.startBackendWith("mobile_um/post/sectionPosts", null, "mobile_um/section/parentAlbumInfo", null);
        View root = openSection().getWindow().getDecorView();
        waitForTexts(root, "重新加载");
        int before = requestsTo(backend, "mobile_um/post/sectionPosts").size();
        tapText(root, "重新加载");
        waitFor(() -> requestsTo(backend, "mobile_um/post/sectionPosts").size() > before);
    }
}
