package com.zenvetia.bbs.askteacher;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.core.greendao.entity.AskTeacherEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.backend.StandInBackend;

/** Asking a teacher (what is sent, a refused answer), and the user's questions (我的提问) in two lists opening one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskTeacherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private StandInBackend backend;
    private File responses;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        responses = tmp.newFolder("responses");
        backend = BbsTestSupport.backend(responses);
        BbsTestSupport.signIn(app, 7, "小云");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aQuestionGoesToTheTeacherAndARefusalIsShown() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/teacherAsk/commitQuestion", "{\"rs\":1}");
        AskTeacherViewModel vm = new AskTeacherViewModel(app);
        vm.getTeacher263().set("li@263.net");
        vm.getFromSubject().set("会计");
        vm.getQuestion().set("这道题怎么做？");
        assertEquals("<font color=\"#FF7767\">7</font>/200", vm.getCounterText().getValue());
        vm.submitQuestion("http://img/1.png");
        await(() -> Boolean.TRUE.equals(vm.getSubmitted().getValue()));
        StandInBackend.Recorded r = sent(backend, "mobile_um/teacherAsk/commitQuestion").get(0);
        assertEquals("li@263.net", r.params.get("teacher263"));
        assertEquals("这道题怎么做？", r.params.get("question"));
        assertEquals("http://img/1.png", r.params.get("imageUrl"));

        BbsTestSupport.answer(responses, "mobile_um/teacherAsk/commitQuestion", "{\"rs\":0}");
        AskTeacherViewModel refused = new AskTeacherViewModel(app);
        refused.submitQuestion("");
        await(() -> "提交失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(refused.getSubmitted().getValue());
    }

    @Test
    public void myQuestionsComeInTwoListsAndOneOpens() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/teacherAsk/myQuestionList", "{\"rs\":1,"
                + "\"unansweredList\":[{\"id\":1,\"questionContent\":\"还没回\"}],"
                + "\"answeredList\":[{\"id\":2,\"questionContent\":\"已回答\",\"answerContent\":\"这样做\",\"teacherName\":\"李老师\"}]}");
        MyAskListActivity activity = Robolectric.buildActivity(MyAskListActivity.class).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "已回答") != null);
        View page = activity.getWindow().getDecorView();
        assertShownApart(findText(page, "未回复问题"), findText(page, "还没回"), findText(page, "已回复问题"),
                findText(page, "已回答"), findText(page, "李老师：这样做"));

        BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "已回答")).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AskTeacherDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((AskTeacherEntity) next.getParcelableExtra("ask")).getId());
    }
}
