package com.zenvetia.bbs.user;

import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsFeedTestSupport;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity;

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

import standin.backend.StandInBackend;

/** A teacher's profile by its route: the teacher from the teacher service, the introduction tab and the tab lists. */
@RunWith(RobolectricTestRunner.class)
public class TeacherProfileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File responses = tmp.newFolder("responses");
        backend = BbsTestSupport.backend(responses);
        BbsTestSupport.signIn(app, 7, "小云");
        BbsTestSupport.answer(responses, "mobile_um/teacher/getTeacherInfo", "{\"teacherInfo\":{\"name\":\"李老师\","
                + "\"favorableRate\":\"98%\",\"teachingAge\":\"8\",\"teachingStyle\":\"深入浅出\"}}");
        BbsTestSupport.answer(responses, "mobile_um/userManage/getPersonalInfo", "{\"userInfo\":{\"userId\":88,\"nickname\":\"李老师\"}}");
        BbsTestSupport.answer(responses, "mobile_um/personal_homepage/getPersonalDynamics", "{\"resultList\":[" + rows(5,
                "{\"relId\":4%d,\"relTitle\":\"复习计划%<d\",\"relContent\":\"每天两章\",\"createTime\":\"2024-05-01 10:00:00\"}")
                + "],\"pageIndex\":1,\"pageCount\":1}");
        BbsTestSupport.answer(responses, "mobile_um/teacher/commentList", "{\"rs\":1,\"data\":[" + rows(4,
                "{\"level\":5,\"zenvetiaUserId\":3,\"userNickName\":\"学员%d\",\"content\":\"讲得很清楚%<d\"}") + "]}");
        BbsTestSupport.answer(responses, "mobile_um/teacher/questionList", "{\"rs\":1,\"data\":[" + rows(3,
                "{\"id\":%d,\"questionContent\":\"存货怎么计价？\",\"answerContent\":\"先进先出%<d\",\"likeCount\":2}") + "]}");
    }

    private static String rows(int count, String format) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            out.append(i > 1 ? "," : "").append(String.format(format, i));
        }
        return out.toString();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTeacherAndTheIntroductionShow() throws Exception {
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/bbs/teacherprofileactivity").withString("email263", "li@263.net")
                .withString("teacherZenvetiaUserId", "88").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TeacherProfileActivity.class.getName(), intent.getComponent().getClassName());
        TeacherProfileActivity activity = Robolectric.buildActivity(TeacherProfileActivity.class, intent).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "李老师") != null);
        await(() -> findText(activity.getWindow().getDecorView(), "深入浅出") != null);
        assertEquals("li@263.net", sent(backend, "mobile_um/teacher/getTeacherInfo").get(0).params.get("email263"));

        // Each tab's list has room for its rows: its second row lies within the list.
        String[] secondRows = {"复习计划2", "讲得很清楚2", "先进先出2"};
        for (int tab = 1; tab <= 3; tab++) {
            activity.viewPager.setCurrentItem(tab, false);
            View list = activity.viewPager.findViewWithTag(String.valueOf(tab)).findViewById(android.R.id.list);
            String row = secondRows[tab - 1];
            BbsFeedTestSupport.waitFor(() -> findText(list, row) != null);
            TextView shown = findText(list, row);
            Rect place = new Rect(0, 0, shown.getWidth(), shown.getHeight());
            ((ViewGroup) list).offsetDescendantRectToMyCoords(shown, place);
            assertTrue(row + " at " + place + " in a list " + list.getHeight() + " px high",
                    place.height() > 0 && place.bottom <= list.getHeight());
        }
    }
}
