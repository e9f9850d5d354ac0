package com.zenvetia.happy.cloud.ui.main.mine.download;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: my downloads over the download tables, and a subject's videos and documents driving the course services. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    @Rule
    public MineSupport net = new MineSupport();

    private Application app;

    @Before
    public void downloads() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MineSupport.login(app);
        shadowOf(app).clearStartedServices(); // the application's own (the IM service)
        video(1L, 7, "高等数学", 3);
        video(2L, 7, "高等数学", 4);
        video(3L, 8, "", 2);
        DownloadCoursewareEntity doc = new DownloadCoursewareEntity();
        doc.setId(1L);
        doc.setSubjectId(7);
        doc.setSubjectName("高等数学");
        doc.setFileName("讲义.pdf");
        doc.setStatus(3);
        doc.setSize(2L * 1024 * 1024);
        doc.setEndPos(1024L * 1024);
        DaoUtil.getDaoSession(app).getDownloadCoursewareEntityDao().insert(doc);
    }

    private VodDownLoadMyEntity video(long id, int subjectId, String subject, int status) {
        VodDownLoadMyEntity v = new VodDownLoadMyEntity();
        v.setId(id);
        v.setSubjectId(subjectId);
        v.setSubjectName(subject);
        v.setVodSubject("第" + id + "讲");
        v.setNStatus(status);
        v.setnPercent(50);
        v.setVideoSizes(2 * 1024 * 1024);
        v.setLiveProvider("melsanor");
        DaoUtil.getDaoSession(app).getVodDownLoadMyEntityDao().insert(v);
        return v;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    /** Videos are grouped by subject (a nameless one is "历史数据") and a subject opens its videos; the documents' tab opens a subject's documents. */
    @Test
    public void summariesBySubjectOpenTheSubjectsVideos() throws Exception {
        MyDownloadActivity page = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        // The page's own header (back, title, manage) is its bar: no action bar above it.
        assertNull(page.getSupportActionBar());
        RecyclerView videos = page.findViewById(R.id.recyclerView);
        await(() -> videos.getChildCount() == 2);
        assertEquals("高等数学", text(videos.getChildAt(0), R.id.tvSubject).getText().toString());
        assertEquals("历史数据", text(videos.getChildAt(1), R.id.tvSubject).getText().toString());

        ((android.view.ViewGroup) videos.getChildAt(0).findViewById(R.id.llCombine).getParent()).getChildAt(2).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoDownloadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("subjectId", 0));
        page.findViewById(R.id.mode_text).performClick();
        assertEquals("退出管理", ((TextView) page.findViewById(R.id.mode_text)).getText().toString());

        ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        await(() -> docs(page) != null && docs(page).getChildCount() == 1);
        ((android.view.ViewGroup) docs(page).getChildAt(0).findViewById(R.id.llCombine).getParent()).getChildAt(2).performClick();
        Intent docs = shadowOf(app).getNextStartedActivity();
        assertEquals(DocDownloadActivity.class.getName(), docs.getComponent().getClassName());
        assertEquals(7, docs.getIntExtra("subjectId", 0));
    }

    private static RecyclerView docs(MyDownloadActivity page) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentDocSummary && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    /** A subject's videos: a downloading one pauses through the download service; managed, the selection is deleted there too. */
    @Test
    public void videoPausesAndDeletesThroughTheService() throws Exception {
        Intent start = new Intent(app, VideoDownloadActivity.class).putExtra("subjectId", 7).putExtra("subjectName", "高等数学");
        VideoDownloadActivity page = Robolectric.buildActivity(VideoDownloadActivity.class, start).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        assertEquals("下载中", text(list.getChildAt(0), R.id.tvStatus).getText().toString());
        assertEquals("1.00M/2.00M", text(list.getChildAt(0), R.id.tvProgress).getText().toString());
        assertEquals("下载完成", text(list.getChildAt(1), R.id.tvStatus).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivStatus).performClick();
        Intent pause = shadowOf(app).getNextStartedService();
        assertEquals(VideoDownloadService.class.getName(), pause.getComponent().getClassName());
        assertEquals("stop", pause.getStringExtra("downStatus"));

        page.findViewById(R.id.tvMode).performClick();
        await(() -> list.getChildCount() == 3);
        list.getChildAt(2).performClick();
        await(() -> "已选1个".equals(text(list.getChildAt(0), R.id.tvSelectedCount).getText().toString()));
        page.findViewById(R.id.delete).performClick();
        Intent delete = shadowOf(app).getNextStartedService();
        assertEquals("delete", delete.getStringExtra("downStatus"));
        assertEquals(2L, (long) ((VodDownLoadMyEntity) delete.getSerializableExtra("VodDownLoadMyEntity")).getId());
    }

    /** A paused video resumes through the service; a finished one from a provider without local playback says so. */
    @Test
    public void pausedVideoResumesAndUnplayableOneSaysSo() throws Exception {
        VodDownLoadMyEntity done = video(4L, 8, "", 4);
        done.setLiveProvider("talk-fun");
        DaoUtil.getDaoSession(app).getVodDownLoadMyEntityDao().update(done);
        VideoDownloadActivity page = Robolectric.buildActivity(VideoDownloadActivity.class,
                new Intent(app, VideoDownloadActivity.class).putExtra("subjectId", 8)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.ivStatus).performClick();
        Intent resume = shadowOf(app).getNextStartedService();
        assertEquals(VideoDownloadService.class.getName(), resume.getComponent().getClassName());
        assertEquals(null, resume.getStringExtra("downStatus"));
        list.getChildAt(1).findViewById(R.id.ivStatus).performClick();
        assertEquals("本地视频暂时不支持播放", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /** A subject's documents: a downloading one stops through the courseware service; an unknown subject shows the empty view. */
    @Test
    public void documentStopsThroughTheServiceAndNoneIsEmpty() throws Exception {
        Intent start = new Intent(app, DocDownloadActivity.class).putExtra("subjectId", 7).putExtra("subjectName", "高等数学");
        DocDownloadActivity page = Robolectric.buildActivity(DocDownloadActivity.class, start).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.ivStatus).performClick();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(DownloadCoursewareService.class.getName(), stop.getComponent().getClassName());
        assertEquals(true, stop.getBooleanExtra("stop", false));

        DocDownloadActivity none = Robolectric.buildActivity(DocDownloadActivity.class,
                new Intent(app, DocDownloadActivity.class).putExtra("subjectId", 99)).setup().get();
        await(() -> none.findViewById(R.id.llEmptyData).getVisibility() == View.VISIBLE);
        assertFalse(none.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
    }
}
