package com.zenvetia.mall.question;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static com.zenvetia.mall.MallTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;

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

/** Common questions: a category's list, a question by its route with its paged comments and its like. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    private static final String COMMENTS = "mall/api/question/comments";
    private static final String LIKE = "mall/api/question/like";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
        MallTestSupport.routeFromThisApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    @Test
    public void aCategorysListShowsItsQuestionsAndOpensOne() throws Exception {
        answer(answers, "mall/api/question/list", "{\"code\":200,\"data\":{\"pages\":1,\"list\":["
                + "{\"id\":3,\"questionContent\":\"怎么报考？\"},{\"id\":4,\"questionContent\":\"多久毕业？\"}]}}");
        Application app = RuntimeEnvironment.getApplication();
        MallTestSupport.signIn(app);
        android.app.Activity majorPage = Robolectric.buildActivity(com.zenvetia.mall.mall.MallMoreDataActivity.class).setup().get();
        CommonQuestionVmodel more = new CommonQuestionVmodel(majorPage);
        more.getCategoryId().set(5);
        more.intentMoreQuestion();
        Intent intent = shadowOf(majorPage).getNextStartedActivity();
        CommonQuestionListActivity activity = Robolectric.buildActivity(CommonQuestionListActivity.class, intent).setup().get();
        RecyclerView list = ((PostRecyclerView) activity.findViewById(R.id.list)).getRefreshableView();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("5", backend.requests().get(0).params.get("categoryId"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("多久毕业？", ((TextView) list.getChildAt(1).findViewById(R.id.tv_question)).getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.<QuestionEntity>getParcelableExtra("question").getId());
    }

    @Test
    public void aQuestionShowsItsAnswerAndCommentsAndALikeCountsOnce() throws Exception {
        answer(answers, "mall/api/question/detail", "{\"code\":200,\"data\":{\"id\":3,\"questionContent\":\"怎么报考？\","
                + "\"answerContent\":\"在线报名即可\",\"likeCount\":7}}");
        answer(answers, COMMENTS, "{\"code\":200,\"data\":{\"pages\":1,\"total\":1,\"list\":[{\"userNickname\":\"小云\","
                + "\"content\":\"谢谢\",\"replyAnswerList\":[{\"userNickname\":\"老师\",\"toNickName\":\"小云\",\"content\":\"不客气\"}]}]}}");
        answer(answers, LIKE, "{\"code\":200,\"data\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        MallTestSupport.signIn(app);
        QuestionEntity question = new QuestionEntity();
        question.setId(3);
        question.setQuestionContent("怎么报考？");
        ARouter.getInstance().build("/mall/QuestionDetailActivity").withParcelable("question", question).navigation(app);
        QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = ((PostRecyclerView) activity.findViewById(R.id.list_view)).getRefreshableView();
        await(() -> sent(backend, COMMENTS) == 1 && sent(backend, "mall/api/question/detail") == 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("在线报名即可", ((TextView) list.getChildAt(0).findViewById(R.id.tv_answer_content)).getText().toString());
        assertEquals("全部评论(1)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_count)).getText().toString());
        assertEquals("谢谢", ((TextView) list.getChildAt(1).findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("老师 回复 小云：不客气", ((TextView) ((android.view.ViewGroup) list.getChildAt(1)
                .findViewById(R.id.layout_replies)).getChildAt(0)).getText().toString());

        activity.findViewById(R.id.question_detail_view).performClick();
        await(() -> "8".equals(((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString()));
        activity.findViewById(R.id.question_detail_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent(backend, LIKE));
    }
}
