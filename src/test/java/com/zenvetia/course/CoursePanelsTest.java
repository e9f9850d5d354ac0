package com.zenvetia.course;

import static com.zenvetia.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.cache.CacheManager;
import com.zenvetia.course.entity.TermSubjectEntity;
import com.zenvetia.course.questionbank.rank.ExamRankActivity;
import com.zenvetia.course.ui.vip.vipCourse.NewCoursePageFragment;
import com.zenvetia.course.ui.vip.vipCourse.StudyHelpDialogFragment;
import com.zenvetia.router.messageservice.mipushservice.CoursePushService;
import com.zenvetia.router.messageservice.mipushservice.ExamPushService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import standin.backend.StandInBackend;

/** The exam ranking, a term's study-plan page, the help dialog, and the course push handlers. */
@RunWith(RobolectricTestRunner.class)
public class CoursePanelsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    public static class Screen extends Activity {
    }

    private Application app;
    private StandInBackend backend;
    private File responses;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = CourseTestSupport.backend(responses);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String row(int rank, String name, double score, int id) {
        return "{\"stuRank\":" + rank + ",\"stuName\":\"" + name + "\",\"stuScore\":" + score
                + ",\"stuAnswerTime\":90,\"stuId\":" + id + "}";
    }

    @Test
    public void theRankingShowsMyRowThePodiumAndTheRest() throws Exception {
        CourseTestSupport.write(responses, "appServer/proxy/tiku/common/getExamExerciseRankingList.json",
                "{\"totalStuNum\":30,\"rankList\":[" + row(7, "我", 81.5, 9) + "," + row(1, "甲", 99, 1) + ","
                        + row(2, "乙", 98, 2) + "," + row(3, "丙", 97, 3) + "," + row(4, "丁", 96, 4) + ","
                        + row(5, "戊", 95, 5) + "]}");
        ExamRankActivity activity = Robolectric.buildActivity(ExamRankActivity.class,
                ExamRankActivity.Launcher.createIntent(app, 321)).setup().get();
        RecyclerView rest = activity.findViewById(R.id.rv_rank_list);
        await(() -> rest.getAdapter() != null);
        // The page's own title row with its back is the bar: no action bar above the podium.
        assertNull(activity.getSupportActionBar());

        assertEquals("321", backend.requests().get(0).params.get("recordId"));
        assertEquals("本次共30人参加考试", ((TextView) activity.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_mine_rank)).getText().toString());
        assertEquals("甲", ((TextView) activity.findViewById(R.id.tv_nick_name_1)).getText().toString());
        assertEquals("丙", ((TextView) activity.findViewById(R.id.tv_nick_name_3)).getText().toString());
        assertEquals(2, rest.getAdapter().getItemCount());
    }

    private View openTermPage(TermSubjectEntity term, int hasExamPlan, int currentTermCode) {
        // As the study plan's pager hands a term over: the entity through the cache, the rest as arguments.
        CacheManager.getInstance().put("NewCoursePageFragment0", term);
        Bundle args = new Bundle();
        args.putString("studySchedule", term.getStudySchedule());
        args.putInt("termTotalLessonCount", term.getTermTotalLessonCount());
        args.putInt("termStartedLessonCount", term.getTermStartedLessonCount());
        args.putInt("hasExamPlan", hasExamPlan);
        args.putInt("currentTermCode", currentTermCode);
        args.putInt("position", 0);
        NewCoursePageFragment page = new NewCoursePageFragment();
        page.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page.requireView();
    }

    @Test
    public void aLaterTermOfAnExamPlanShowsItsSubjectsAsNotStarted() {
        TermSubjectEntity term = new TermSubjectEntity();
        term.setTerm(3);
        term.setStudySchedule("20%");
        term.setTermTotalLessonCount(10);
        term.setTermStartedLessonCount(2);
        TermSubjectEntity.SubjectDTO subject = new TermSubjectEntity.SubjectDTO();
        subject.setSubjectName("英语");
        term.setSubjectDTOList(Collections.singletonList(subject));

        View page = openTermPage(term, 1, 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_un_start).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_course_list)).getAdapter().getItemCount());
        assertEquals("已开课2节/共10节课", ((TextView) page.findViewById(R.id.tv_course_count)).getText().toString());
    }

    @Test
    public void aTermWithoutSubjectsShowsTheEmptyState() {
        View page = openTermPage(new TermSubjectEntity(), 0, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rv_course_list).getVisibility());
    }

    @Test
    public void theHelpDialogClosesOnItsButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StudyHelpDialogFragment help = new StudyHelpDialogFragment();
        help.show(activity.getSupportFragmentManager(), "help");
        shadowOf(Looper.getMainLooper()).idle();
        help.requireView().findViewById(R.id.btn_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help.isAdded());
    }

    @SuppressWarnings("unchecked")
    private static void register(String path) throws Exception {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, Screen.class, path, "course", null, -1, Integer.MIN_VALUE));
    }

    @Test
    public void pushesOpenTheLiveRoomAndTheExamGuide() throws Exception {
        CourseTestSupport.routeFromThisApplication(app);
        // The live room and the exam guide are screens of the larger program; plain screens stand under their paths here.
        register("/course/NewVideoOnliveActivity");
        register("/course/examguide");

        ((CoursePushService) ARouter.getInstance().build("/course/CoursePushServiceImpl").navigation()).handlePushMessage("VIP_COURSE",
                "{\"relId\":12,\"relName\":\"第3讲\",\"liveProvider\":\"gensee\",\"liveWebcastid\":\"w-77\","
                        + "\"hasSmallCourse\":1,\"quizzesGroupId\":\"q-5\"}");
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals("w-77", live.getStringExtra("courseOnShowId"));
        assertEquals("q-5", live.getStringExtra("quizzesGroupId"));
        assertEquals(12L, live.getLongExtra("teachUnitId", 0));

        ((ExamPushService) ARouter.getInstance().build("/course/ExamPushServiceImpl").navigation()).handleExamPush("mock_exam", "{\"relId\":88}");
        assertEquals(88, shadowOf(app).getNextStartedActivity().getIntExtra("examId", 0));
    }
}
