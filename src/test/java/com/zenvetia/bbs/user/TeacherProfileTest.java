package com.zenvetia.bbs.user;

import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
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

/** A teacher's profile by its route: the teacher from the teacher service and the introduction tab. */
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
    }
}
