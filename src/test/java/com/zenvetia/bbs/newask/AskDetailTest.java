package com.zenvetia.bbs.newask;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity;

import org.json.JSONObject;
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

/** A question opened by its route: its text and replies, a thumbs-up, and the reply box's refusal and send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskDetailTest {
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
        BbsTestSupport.answer(responses, "joint/community/qs/topicDetail", "{\"code\":200,\"data\":{\"id\":5,"
                + "\"userId\":9,\"nickName\":\"提问者\",\"content\":\"如何学好会计？\",\"hits\":12,\"replyNum\":1,"
                + "\"replies\":[{\"id\":31,\"userId\":8,\"nickName\":\"老师\",\"content\":\"多做题\",\"thumbsUpNum\":2}]}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AskDetailActivity open() throws Exception {
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/bbs/AskDetailActivity").withInt("userId", 9).withInt("topicId", 5).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), intent.getComponent().getClassName());
        AskDetailActivity activity = Robolectric.buildActivity(AskDetailActivity.class, intent).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "多做题") != null);
        return activity;
    }

    @Test
    public void theQuestionAndItsRepliesShowAndAThumbsUpIsSent() throws Exception {
        AskDetailActivity activity = open();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertShownApart(activity.findViewById(R.id.tv_title), findText(activity.getWindow().getDecorView(), "如何学好会计？"),
                findText(activity.getWindow().getDecorView(), "多做题"), activity.findViewById(R.id.iv_praise),
                activity.findViewById(R.id.tv_praise_count), activity.findViewById(R.id.editText), activity.findViewById(R.id.tv_send));
        assertEquals("7", new JSONObject(sent(backend, "joint/community/qs/topicDetail").get(0).body).getString("userId"));

        BbsTestSupport.answer(responses, "joint/community/qs/giveThumbsUp", "{\"code\":200,\"data\":[]}");
        activity.findViewById(R.id.iv_praise).performClick();
        await(() -> !sent(backend, "joint/community/qs/giveThumbsUp").isEmpty());
        JSONObject body = new JSONObject(sent(backend, "joint/community/qs/giveThumbsUp").get(0).body);
        assertEquals(31, body.getInt("replyId"));
        assertEquals(5, body.getInt("topicId"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "3"));
    }

    @Test
    public void anEmptyReplyIsRefusedAndATextOneIsSent() throws Exception {
        AskDetailActivity activity = open();
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals(activity.getString(R.string.ask_detail_send_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(sent(backend, "joint/community/qs/reply").isEmpty());

        BbsTestSupport.answer(responses, "joint/community/qs/reply", "{\"code\":200,\"data\":{\"id\":40,\"userId\":7,"
                + "\"nickName\":\"小云\",\"content\":\"谢谢老师\"}}");
        ((EditText) activity.findViewById(R.id.editText)).setText("谢谢老师");
        activity.findViewById(R.id.tv_send).performClick();
        await(() -> ((EditText) activity.findViewById(R.id.editText)).getText().length() == 0);
        assertNotNull(findText(activity.getWindow().getDecorView(), "谢谢老师"));
        assertEquals("谢谢老师", new JSONObject(sent(backend, "joint/community/qs/reply").get(0).body).getString("content"));
    }
}
