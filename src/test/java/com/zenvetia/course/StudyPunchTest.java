package com.zenvetia.course;

import static com.zenvetia.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.course.studypunch.PunchShareActivity;
import com.zenvetia.course.studypunch.StudyPunchActivity;
import com.zenvetia.course.studypunch.StudyPunchResultActivity;
import com.zenvetia.course.studypunch.TargetTimeWheel;
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.backend.StandInBackend;

/** The study clock: its setting screen (opened by route), the result, the share card, the progress ring. */
@RunWith(RobolectricTestRunner.class)
public class StudyPunchTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private File responses;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = CourseTestSupport.backend(responses);
        CourseTestSupport.write(responses, "lexuesv/app/studyClock/getSetting.json",
                "{\"code\":200,\"data\":{\"targetTime\":1800,\"remindTime\":\"20:30\"}}");
        CourseTestSupport.write(responses, "lexuesv/app/studyClock/getPunchResult.json",
                "{\"code\":200,\"data\":{\"completeStatus\":1,\"targetTime\":1800,\"currentStudyTime\":2400,"
                        + "\"continueDays\":3,\"totalDays\":12,\"beyondPercent\":85}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private StudyPunchActivity openSetting() throws Exception {
        CourseTestSupport.routeFromThisApplication(app);
        ARouter.getInstance().build("/course/StudyPunchActivity").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyPunchActivity.class.getName(), intent.getComponent().getClassName());
        StudyPunchActivity activity = Robolectric.buildActivity(StudyPunchActivity.class, intent).setup().get();
        await(() -> ((TextView) activity.findViewById(R.id.tv_confirm)).getText().toString().equals("修改设置"));
        return activity;
    }

    @Test
    public void theStoredSettingShowsAndASavedOneOpensTheResult() throws Exception {
        CourseTestSupport.write(responses, "lexuesv/app/studyClock/saveSetting.json", "{\"code\":200,\"data\":{}}");
        StudyPunchActivity activity = openSetting();
        assertEquals(1800, ((TargetTimeWheel) activity.findViewById(R.id.time_tow)).getTargetTime());

        activity.findViewById(R.id.tv_confirm).performClick();
        await(activity::isFinishing);

        StandInBackend.Recorded saved = backend.requests().get(backend.requests().size() - 1);
        assertEquals("lexuesv/app/studyClock/saveSetting", saved.path);
        assertEquals("1800", saved.params.get("targetTime"));
        assertEquals("20:30", saved.params.get("remindTime"));
        assertEquals(StudyPunchResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndShowsWhy() throws Exception {
        CourseTestSupport.write(responses, "lexuesv/app/studyClock/saveSetting.json", "{\"code\":500,\"msg\":\"提醒时间无效\"}");
        StudyPunchActivity activity = openSetting();
        activity.findViewById(R.id.tv_confirm).performClick();
        await(() -> "提醒时间无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theResultSharesThroughTheShareCard() throws Exception {
        StudyPunchResultActivity result = Robolectric.buildActivity(StudyPunchResultActivity.class).setup().get();
        await(() -> ((TextView) result.findViewById(R.id.punch_result_days)).length() > 0);
        assertEquals("已连续打卡3天，累计打卡12天", ((TextView) result.findViewById(R.id.punch_result_days)).getText().toString());
        result.findViewById(R.id.punch_result_share).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(PunchShareActivity.class.getName(), share.getComponent().getClassName());

        PunchShareActivity card = Robolectric.buildActivity(PunchShareActivity.class, share).setup().get();
        await(() -> ((TextView) card.findViewById(R.id.tv_study_time_over)).length() > 0);
        assertEquals("85%", ((TextView) card.findViewById(R.id.tv_study_time_over)).getText().toString());
        // The card's figures are drawn above the share row, not under it.
        Rect figures = new Rect(), shareRow = new Rect();
        card.findViewById(R.id.tv_study_time_over).getGlobalVisibleRect(figures);
        card.findViewById(R.id.tv_save_local).getGlobalVisibleRect(shareRow);
        assertTrue(figures.height() > 0 && figures.bottom <= shareRow.top);

        // Saving the card without the storage permission, refused for good: the guide to the settings shows.
        card.findViewById(R.id.tv_save_local).performClick();
        card.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请允许获取手机存储权限",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.zenvetia.core.R.id.core_dialog_title)).getText().toString());
    }

    @Test
    public void theRingReportsTheStudiedShareOfTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleStudyBar bar = new CircleStudyBar(activity);
        float[] last = new float[1];
        bar.setListener(progress -> last[0] = progress);
        bar.setProgress(30, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0.5f, last[0], 0.0001f);
    }
}
