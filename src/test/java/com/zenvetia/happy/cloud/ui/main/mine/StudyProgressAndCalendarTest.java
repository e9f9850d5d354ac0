package com.zenvetia.happy.cloud.ui.main.mine;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zenvetia.core.greendao.entity.OrderGoodsEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

/** Jobs: the learning-progress page with its goods sheet, and the live-lesson calendar synced to the system calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class StudyProgressAndCalendarTest {
    private static final String PROGRESS = "lexuesv/app/getLearningProgress";
    private static final String LESSONS = "lexuesv/app/recentlyLearnLessonPage";

    @Rule
    public MineSupport net = new MineSupport();

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MineSupport.login(app);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private StudyProgressActivity progressPage() {
        OrderGoodsEntity goods = new OrderGoodsEntity();
        goods.setGoodsName("会计本科");
        return Robolectric.buildActivity(StudyProgressActivity.class,
                StudyProgressActivity.Launcher.createIntent(app, 5L, "ORD1", goods)).setup().get();
    }

    /** Progress, recent lessons grouped under time tags, and another order's goods picked in the sheet. */
    @Test
    public void progressLessonsAndGoodsSwitch() throws Exception {
        net.answer(PROGRESS, "{\"code\":200,\"data\":{\"learnedSubjectCount\":3,\"learnedLessonCount\":12,"
                        + "\"learnedTime\":1200,\"attendDayCount\":5,\"liveAttendDuration\":90,\"replayAttendDuration\":30}}")
                .answer("lexuesv/app/getOrders", "{\"code\":200,\"data\":[{\"goodsName\":\"会计本科\",\"ordSerialNo\":\"ORD1\"},"
                        + "{\"goodsName\":\"金融本科\",\"ordSerialNo\":\"ORD2\"}]}")
                .answer(LESSONS, "{\"code\":200,\"data\":{\"pageNo\":1,\"total\":2,\"rows\":["
                        + "{\"lessonName\":\"第1讲\",\"timeTag\":\"TODAY\",\"ordSerialNo\":\"\",\"attendFlag\":true},"
                        + "{\"lessonName\":\"第2讲\",\"timeTag\":\"EARLIER\",\"learnedMinute\":12}]}}");
        StudyProgressActivity page = progressPage();
        RecyclerView lessons = page.findViewById(R.id.recent_learn_lessons);
        await(() -> lessons.getChildCount() == 4);
        assertEquals("3科", text(page.findViewById(R.id.subject_count)));
        assertEquals("20小时", text(page.findViewById(R.id.study_time)));
        assertEquals("共2条记录", text(page.findViewById(R.id.total_count)));
        assertEquals("今天", text(lessons.getChildAt(0).findViewById(R.id.tag_name)));
        assertEquals("已出勤", text(lessons.getChildAt(1).findViewById(R.id.learn_progress)));
        assertEquals("更早", text(lessons.getChildAt(2).findViewById(R.id.tag_name)));
        assertEquals("已观看12分钟", text(lessons.getChildAt(3).findViewById(R.id.learn_progress)));
        assertEquals("ORD1", net.last(LESSONS).params.get("ordSerialNo"));

        MineSupport.click(page.findViewById(R.id.change_goods));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelView) sheet.findViewById(R.id.goods_list)).setSelectedPosition(1);
        sheet.findViewById(R.id.btn_ok).performClick();
        assertEquals("金融本科", text(page.findViewById(R.id.goods_name)));
        await(() -> "ORD2".equals(net.last(PROGRESS).params.get("ordSerialNo")));
        await(() -> "ORD2".equals(net.last(LESSONS).params.get("ordSerialNo")));
    }

    /** A lesson whose order fails the check shows the order toast; a failed first page shows the load toast. */
    @Test
    public void lessonOrderCheckAndFailedPage() throws Exception {
        net.answer(LESSONS, "{\"code\":200,\"data\":{\"pageNo\":1,\"total\":1,\"rows\":[{\"lessonName\":\"第1讲\","
                + "\"timeTag\":\"TODAY\",\"ordSerialNo\":\"\",\"subjectId\":4}]}}");
        StudyProgressActivity page = progressPage();
        RecyclerView lessons = page.findViewById(R.id.recent_learn_lessons);
        await(() -> lessons.getChildCount() == 2);
        lessons.getChildAt(1).performClick();
        await(() -> "订单状态异常，请联系商家～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ORD1", net.last("lexuesv/app/getSubjectDetail").params.get("ordSerialNo"));

        net.answer(LESSONS, "{\"code\":500}");
        progressPage();
        await(() -> "加载数据异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ?> marks(CalendarView view) {
        try {
            Field f = CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            return (Map<String, ?>) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The year's lesson days are marked; a day's lessons list; with calendar permission the not-started ones go into the system calendar. */
    @Test
    public void calendarMarksListsAndSyncs() throws Exception {
        AccountUtils.setCourseCalendarOpened(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ContentResolver resolver = app.getContentResolver();
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{3L}});
        shadowOf(resolver).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        net.answer("lexuesv/app/getLessonCalendar", "{\"code\":200,\"data\":{\"calendarData\":[{\"dayData\":["
                        + "{\"day\":\"2024-05-10\",\"haveClass\":true},{\"day\":\"2024-05-11\",\"haveClass\":false}]}]}}")
                .answer("lexuesv/app/liveLessonListByDay", "{\"code\":200,\"data\":[{\"lessonName\":\"财务会计\",\"liveStatus\":2,"
                        + "\"subjectName\":\"会计\",\"teacher\":\"王老师\",\"ordSerialNo\":\"ORD1\",\"subjectId\":4,\"lessonId\":9}]}")
                .answer("lexuesv/app/liveLessonListSync", "{\"code\":200,\"data\":[{\"lessonName\":\"成本会计\",\"liveStatus\":1,"
                        + "\"attendClassTimeStart\":1715335200000,\"attendClassTimeEnd\":1715342400000},"
                        + "{\"lessonName\":\"已结束\",\"liveStatus\":4}]}")
                .answer("lexuesv/app/getLessonById", "{\"code\":200,\"data\":{\"lessonName\":\"财务会计\",\"liveSource\":3}}");
        CourseCalendarActivity page = Robolectric.buildActivity(CourseCalendarActivity.class,
                CourseCalendarActivity.Companion.createIntent(app, 5L, 1024)).setup().get();
        CalendarView calendar = page.findViewById(R.id.calendar_view);
        await(() -> marks(calendar).size() == 1);
        assertTrue(marks(calendar).keySet().iterator().next().startsWith("2024"));

        RecyclerView courses = page.findViewById(R.id.courses);
        await(() -> courses.getChildCount() == 1);
        assertEquals("进行中", text(courses.getChildAt(0).findViewById(R.id.course_state)));
        assertEquals("主讲：王老师", text(courses.getChildAt(0).findViewById(R.id.teacher)));

        await(() -> !shadowOf(resolver).getInsertStatements().isEmpty());
        assertEquals("5", net.last("lexuesv/app/liveLessonListSync").params.get("merchantId"));
        assertEquals(CalendarContract.Events.CONTENT_URI, shadowOf(resolver).getInsertStatements().get(0).getUri());
        assertEquals("乐学云-成本会计", shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(CalendarContract.Events.TITLE));
        assertEquals(page.getPackageName() + ":5", shadowOf(resolver).getDeleteStatements().get(0).getSelectionArgs()[0]);

        courses.getChildAt(0).performClick();
        await(() -> "暂时无法查看课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9", net.last("lexuesv/app/getLessonById").params.get("lessonId"));
    }

    /** Without calendar permission the page asks once and syncs nothing. */
    @Test
    public void calendarWithoutPermissionAsksAndSyncsNothing() throws Exception {
        CourseCalendarActivity page = Robolectric.buildActivity(CourseCalendarActivity.class,
                CourseCalendarActivity.Companion.createIntent(app, 5L, 1024)).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountUtils.isCourseCalendarOpened(app));
        assertEquals(0, net.sent("lexuesv/app/liveLessonListSync"));
        page.findViewById(R.id.calendar_permission).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
