package com.zenvetia.bbs.askv3;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.askteacher.AskTeacherActivity;
import com.zenvetia.bbs.askteacher.CommitAskSuccessActivity;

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
import java.util.HashMap;

import standin.backend.StandInBackend;

/** The data-bound screens: asking a question, exchanging points, the cash page, asking a teacher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindingScreensTest {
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
    public void anEmptyQuestionIsRefusedAndAWrittenOneIsSentWithItsTag() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/qs/tagList", "{\"code\":200,\"data\":[{\"id\":1,\"tagName\":\"会计\"},"
                + "{\"id\":2,\"tagName\":\"税法\"}]}");
        BbsTestSupport.answer(responses, "joint/community/qs/addTopic", "{\"code\":200,\"data\":{}}");
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceType", "QA_HOME");
        BbsTestSupport.routeFrom(app);
        ARouter.getInstance().build("/bbs/AskSendActivityV3").withSerializable("params", params).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AskSendActivityV3.class.getName(), intent.getComponent().getClassName());
        AskSendActivityV3 activity = Robolectric.buildActivity(AskSendActivityV3.class, intent).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "税法") != null);

        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(backend, "joint/community/qs/addTopic").isEmpty());

        ((EditText) activity.findViewById(R.id.et_content)).setText("递延所得税怎么算？");
        findText(activity.getWindow().getDecorView(), "税法").performClick();
        activity.findViewById(R.id.tv_send).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject body = new JSONObject(sent(backend, "joint/community/qs/addTopic").get(0).body);
        assertEquals("递延所得税怎么算？", body.getString("content"));
        assertEquals(2, body.getInt("tagId"));
        assertEquals("QA_HOME", body.getString("sourceType"));
    }

    @Test
    public void aProductBeyondThePointsShowsNotEnoughAndOneWithinIsExchangedAfterConfirming() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/total", "{\"code\":200,\"data\":{\"totalIntegral\":120}}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":["
                + "{\"itemNo\":\"A\",\"title\":\"现金红包\",\"integralNum\":500,\"maxRecord\":1},"
                + "{\"itemNo\":\"B\",\"title\":\"学习资料\",\"integralNum\":100,\"maxRecord\":1}]}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/do", "{\"code\":200,\"data\":true}");
        ScoreExchangeActivity activity = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "学习资料") != null);
        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_total_integral)).getText().toString());

        exchangeButtonOf(activity, "现金红包").performClick();
        await(() -> dialogText(activity, "积分不足") != null);
        assertTrue(sent(backend, "joint/community/integral/exchange/do").isEmpty());

        exchangeButtonOf(activity, "学习资料").performClick();
        await(() -> dialogText(activity, "确认兑换") != null);
        dialogText(activity, "确认兑换").performClick();
        await(() -> dialogText(activity, "兑换成功") != null);
        assertEquals("B", sent(backend, "joint/community/integral/exchange/do").get(0).params.get("itemNo"));
        assertEquals("20", ((TextView) activity.findViewById(R.id.tv_total_integral)).getText().toString());
    }

    @Test
    public void anExchangeConfirmationOpenWhenTheScreenIsRecreatedStillNamesItsProductAndExchangesIt() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/total", "{\"code\":200,\"data\":{\"totalIntegral\":120}}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":["
                + "{\"itemNo\":\"B\",\"title\":\"学习资料\",\"integralNum\":100,\"maxRecord\":1}]}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/do", "{\"code\":200,\"data\":true}");
        org.robolectric.android.controller.ActivityController<ScoreExchangeActivity> controller =
                Robolectric.buildActivity(ScoreExchangeActivity.class).setup();
        await(() -> findText(controller.get().getWindow().getDecorView(), "学习资料") != null);
        exchangeButtonOf(controller.get(), "学习资料").performClick();
        await(() -> dialogText(controller.get(), "确认兑换") != null);

        controller.recreate();
        ScoreExchangeActivity activity = controller.get();
        await(() -> dialogText(activity, "确认兑换") != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseScoreDialog && f.getView() != null) {
                assertNotNull("every dialog shown names the product", findText(f.getView(), "确认兑换"));
            }
        }
        dialogText(activity, "确认兑换").performClick();
        await(() -> dialogText(activity, "兑换成功") != null);
        assertEquals("B", sent(backend, "joint/community/integral/exchange/do").get(0).params.get("itemNo"));
    }

    @Test
    public void theCashPageShowsTheBalanceAndItsEntries() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/total",
                "{\"code\":200,\"data\":{\"currMoney\":12.5,\"totalAmount\":20,\"drawAmount\":7.5}}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/detail", "{\"code\":200,\"data\":{\"total\":1,"
                + "\"list\":[{\"eventName\":\"兑换现金红包\",\"createTime\":0,\"money\":5}]}}");
        MyCashActivity activity = Robolectric.buildActivity(MyCashActivity.class).setup().get();
        await(() -> "12.50".contentEquals(((TextView) activity.findViewById(R.id.tv_curr_money)).getText()));
        await(() -> findText(activity.getWindow().getDecorView(), "兑换现金红包") != null);
        assertNotNull(findText(activity.getWindow().getDecorView(), "+5.00"));
    }

    @Test
    public void thePointsHistoryListsItsEntries() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/integralActionDetail", "{\"code\":200,\"data\":{\"pageNum\":1,"
                + "\"total\":1,\"list\":[{\"title\":\"回答被采纳\",\"integral\":20,\"createTime\":\"2024-05-01\"}]}}");
        ScoreDetailListActivity activity = Robolectric.buildActivity(ScoreDetailListActivity.class).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "回答被采纳") != null);
        assertNotNull(findText(activity.getWindow().getDecorView(), "+20"));
        assertEquals("7", sent(backend, "joint/community/integral/integralActionDetail").get(0).params.get("userId"));
    }

    @Test
    public void anEmptyPointsHistoryShowsItsEntriesAfterARefresh() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/integralActionDetail", "{\"code\":200,\"data\":{\"pageNum\":1,"
                + "\"total\":0,\"list\":[]}}");
        ScoreDetailListActivity activity = Robolectric.buildActivity(ScoreDetailListActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        BbsTestSupport.answer(responses, "joint/community/integral/integralActionDetail", "{\"code\":200,\"data\":{\"pageNum\":1,"
                + "\"total\":1,\"list\":[{\"title\":\"回答被采纳\",\"integral\":20,\"createTime\":\"2024-05-01\"}]}}");
        new androidx.lifecycle.ViewModelProvider(activity).get(ScoreDetailViewModel.class).refresh();
        await(() -> findText(activity.getWindow().getDecorView(), "回答被采纳") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void aQuestionToATeacherIsSentAndTheSuccessPageOpens() throws Exception {
        BbsTestSupport.answer(responses, "mobile_um/teacherAsk/commitQuestion", "{\"rs\":1}");
        Intent intent = new Intent(app, AskTeacherActivity.class).putExtra("teacher", "li@263.net").putExtra("fromSubject", "会计");
        AskTeacherActivity activity = Robolectric.buildActivity(AskTeacherActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_question)).setText("第三题怎么做？");
        assertEquals("7/200", ((TextView) activity.findViewById(R.id.text_size)).getText().toString());
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);
        assertEquals(CommitAskSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StandInBackend.Recorded r = sent(backend, "mobile_um/teacherAsk/commitQuestion").get(0);
        assertEquals("第三题怎么做？", r.params.get("question"));
        assertEquals("li@263.net", r.params.get("teacher263"));
    }

    @Test
    public void theCashRulesOpenInTheRuleDialogAndItCloses() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/getRules", "{\"code\":200,\"data\":{\"rules\":\"每月可提现一次\"}}");
        MyCashActivity activity = Robolectric.buildActivity(MyCashActivity.class).setup().get();
        findText(activity.getWindow().getDecorView(), "规则").performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("DrawCashRuleDialog") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("DrawCashRuleDialog").requireView();
        assertEquals("每月可提现一次", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("提现规则", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertShownApart(dialog.findViewById(R.id.tv_title), dialog.findViewById(R.id.tv_content), dialog.findViewById(R.id.iv_close));
        assertEquals("WITHDRAW", new JSONObject(sent(backend, "joint/community/integral/getRules").get(0).body).getString("type"));

        dialog.findViewById(R.id.iv_close).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("DrawCashRuleDialog") == null);
    }

    @Test
    public void theLotteryTabSpendsPointsAndShowsItsResultAfterTheSpin() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/total", "{\"code\":200,\"data\":{\"totalIntegral\":120,\"drawGitIntegral\":50}}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":[]}");
        BbsTestSupport.answer(responses, "joint/community/integral/lottery", "{\"code\":200,\"data\":{\"status\":1,\"totalIntegral\":70}}");
        ScoreExchangeActivity activity = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        View lottery = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScoreLotteryFragment).findFirst().get().requireView();
        await(() -> "每次抽奖消耗50积分".contentEquals(((TextView) lottery.findViewById(R.id.tv_lottery_cost)).getText()));

        lottery.findViewById(R.id.btn_lottery).performClick();
        await(() -> "70".contentEquals(((TextView) activity.findViewById(R.id.tv_total_integral)).getText()));
        assertEquals(1, sent(backend, "joint/community/integral/lottery").size());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        await(() -> dialogText(activity, "谢谢惠顾") != null);
    }

    private static View exchangeButtonOf(Activity activity, String title) {
        return ((View) findText(activity.getWindow().getDecorView(), title).getParent()).findViewById(R.id.btn_exchange);
    }

    private static TextView dialogText(ScoreExchangeActivity activity, String text) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseScoreDialog && f.getView() != null) {
                TextView found = findText(f.getView(), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
