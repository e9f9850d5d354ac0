package com.zenvetia.bbs.qa;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;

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

import java.io.File;

import standin.backend.StandInBackend;

/** The old Q&A: a question by its route with its answers or none, an answer with its comments, one praised. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldQaTest {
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

    private QuestionDetailActivity open(int questionId) throws Exception {
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/bbs/questiondetailact").withInt("questionId", questionId).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aQuestionShowsItsAnswersAndOneOpensWithItsComments() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/question/questionDetail", "{\"rs\":1,\"questionId\":12,\"userId\":7,"
                + "\"content\":\"存货怎么计价？\",\"isAnswer\":false,\"resultList\":[{\"answerId\":5,\"userId\":8,"
                + "\"userNickname\":\"老师\",\"content\":\"先进先出\",\"praiseCount\":2}]}");
        QuestionDetailActivity activity = open(12);
        await(() -> findText(activity.getWindow().getDecorView(), "先进先出") != null);
        View row = BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "先进先出"));
        assertFalse(activity.getSupportActionBar().isShowing());
        assertShownApart(activity.findViewById(R.id.toolbar_question_detail_tv_title),
                findText(activity.getWindow().getDecorView(), "存货怎么计价？"), findText(row, "老师"), findText(row, "先进先出"),
                row.findViewById(R.id.item_question_detail_answer_praise_num), row.findViewById(R.id.item_question_detail_answer_comment_num),
                activity.findViewById(R.id.activity_question_detail_tv_answer));
        assertEquals("12", sent(backend, "mobile_um/question/questionDetail").get(0).params.get("questionId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_question_detail_delete).getVisibility());

        BbsTestSupport.answer(responses, "mobile_um/answer/answerDetail", "{\"rs\":1,\"answer\":{\"answerId\":5,"
                + "\"content\":\"先进先出\"},\"commentList\":[{\"commentId\":9,\"userNickname\":\"同学\",\"commentContent\":\"明白了\"}]}");
        BbsTestSupport.rowOf(findText(activity.getWindow().getDecorView(), "先进先出")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("answerId", 0));
        AnswerDetailActivity answer = Robolectric.buildActivity(AnswerDetailActivity.class, next).setup().get();
        await(() -> findText(answer.getWindow().getDecorView(), "明白了") != null);
        View comment = BbsTestSupport.rowOf(findText(answer.getWindow().getDecorView(), "明白了"));
        TextView praise = comment.findViewById(R.id.item_answer_detail_comment_praise_num);
        assertFalse(answer.getSupportActionBar().isShowing());
        assertShownApart(answer.findViewById(R.id.toolbar_answer_detail_tv_title), findText(answer.getWindow().getDecorView(), "先进先出"),
                findText(comment, "同学"), findText(comment, "明白了"), praise,
                comment.findViewById(R.id.item_answer_detail_comment_comment_num));

        praise.performClick();
        assertEquals("1", praise.getText().toString());
        await(() -> !sent(backend, "mobile_um/answer/commentPraise").isEmpty());
        assertEquals("9", sent(backend, "mobile_um/answer/commentPraise").get(0).params.get("commentId"));
        assertEquals("1", sent(backend, "mobile_um/answer/commentPraise").get(0).params.get("isPraise"));
    }

    @Test
    public void aQuestionWithoutAnswersSaysSo() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/question/questionDetail", "{\"rs\":1,\"questionId\":13,\"userId\":8,"
                + "\"content\":\"没人答的问题\",\"resultList\":[]}");
        QuestionDetailActivity activity = open(13);
        await(() -> findText(activity.getWindow().getDecorView(), "还没有人回答这个问题") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_question_detail_delete).getVisibility());
        assertEquals("我来回答", ((TextView) activity.findViewById(R.id.activity_question_detail_tv_answer)).getText().toString());
    }
}
