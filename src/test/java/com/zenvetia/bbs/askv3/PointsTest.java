package com.zenvetia.bbs.askv3;

import static com.zenvetia.bbs.BbsTestSupport.assertShownApart;
import static com.zenvetia.bbs.BbsTestSupport.await;
import static com.zenvetia.bbs.BbsTestSupport.findText;
import static com.zenvetia.bbs.BbsTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsTestSupport;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.newask.topic.DailyWelfareActivity;
import com.zenvetia.bbs.newask.topic.GetInegralSucceedDialog;
import com.zenvetia.bbs.wechat.LaunchWechatApp;
import com.zenvetia.core.bean.ScoreProductEntity;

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

/** Daily points tasks (balance, claiming), the exchange's affordability check, the free-consult dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsTest {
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
        BbsTestSupport.answer(responses, "joint/community/integral/total",
                "{\"code\":200,\"data\":{\"totalIntegral\":120,\"currMoney\":3.456,\"drawGitIntegral\":50}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void dailyTasksShowTheBalanceAndAFinishedTaskIsClaimed() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/electActionDetail", "{\"code\":200,\"data\":[]}");
        BbsTestSupport.answer(responses, "joint/community/integral/actionDetail", "{\"code\":200,\"data\":[{\"item_type\":2,"
                + "\"actionName\":\"REPLY_WEEK\",\"currRecord\":12,\"taskRecord\":10,\"pullDown\":false}]}");
        BbsTestSupport.answer(responses, "joint/community/integral/receive", "{\"code\":200,\"data\":true}");
        DailyWelfareActivity activity = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        await(() -> "120".contentEquals(((TextView) activity.findViewById(R.id.tv_integral_num)).getText()));
        assertEquals("3.45", ((TextView) activity.findViewById(R.id.tv_cash_num)).getText().toString());
        // The page's own title bar, over the balance band, is its only bar.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertShownApart(findText(activity.getWindow().getDecorView(), "每日福利"), activity.findViewById(R.id.tv_integral_num));
        await(() -> findText(activity.getWindow().getDecorView(), "领取") != null);
        View task = (View) findText(activity.getWindow().getDecorView(), "每周回答问题10次 (10/10)").getParent();
        assertShownApart(findText(activity.getWindow().getDecorView(), "积分领取"), findText(task, "每周回答问题10次 (10/10)"),
                task.findViewById(R.id.tv_item_content), findText(task, "+20"), findText(task, "领取"));

        findText(activity.getWindow().getDecorView(), "领取").performClick();
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GetInegralSucceedDialog));
        View dialog = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GetInegralSucceedDialog).findFirst().get().requireView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog carries its own title, text and button.
        assertShownApart(findText(dialog, "领取成功"), findText(dialog, "积分已到账，可在积分明细中查看"), findText(dialog, "我知道了"));
        assertEquals("REPLY_WEEK", new JSONObject(sent(backend, "joint/community/integral/receive").get(0).body).getString("actionName"));
        await(() -> findText(activity.getWindow().getDecorView(), "已领取") != null);
    }

    @Test
    public void aBalanceWithoutCashShowsZeroCash() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/total", "{\"code\":200,\"data\":{\"totalIntegral\":120}}");
        DailyWelfareActivity activity = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        await(() -> "120".contentEquals(((TextView) activity.findViewById(R.id.tv_integral_num)).getText()));
        // The layout's own text is 0.00 too, so the page's cash is read where it is kept.
        assertEquals("0.00", new androidx.lifecycle.ViewModelProvider(activity)
                .get(com.zenvetia.bbs.newask.topic.DailWelfareViewModel.class).getMoney().getValue());
    }

    @Test
    public void anUnfinishedTaskSendsTheUserToAnswerAndClaimsNothing() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/electActionDetail", "{\"code\":200,\"data\":[]}");
        BbsTestSupport.answer(responses, "joint/community/integral/actionDetail", "{\"code\":200,\"data\":[{\"item_type\":2,"
                + "\"actionName\":\"REPLY_WEEK\",\"currRecord\":3,\"taskRecord\":10,\"pullDown\":false}]}");
        DailyWelfareActivity activity = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        await(() -> findText(activity.getWindow().getDecorView(), "每周回答问题10次 (3/10)") != null);
        TextView todo = (TextView) ((View) findText(activity.getWindow().getDecorView(), "每周回答问题10次 (3/10)").getParent())
                .findViewById(R.id.tv_item_to_finish);
        assertEquals("去完成", todo.getText().toString());
        todo.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("initIndex", 0));
        assertTrue(sent(backend, "joint/community/integral/receive").isEmpty());
    }

    @Test
    public void anExchangeBeyondTheBalanceIsRefusedAndOneWithinItIsSent() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":[]}");
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/do", "{\"code\":200,\"data\":true}");
        ScoreExchangeViewModel vm = new ScoreExchangeViewModel();
        await(() -> vm.getTotalIntegral().get() == 120);

        ScoreProductEntity dear = product("P-1", 500);
        vm.requestExchange(dear);
        await(() -> Boolean.TRUE.equals(vm.getNotEnoughIntegral().getValue()));
        assertNull(vm.getPendingExchange().getValue());

        ScoreProductEntity cheap = product("P-2", 100);
        vm.requestExchange(cheap);
        await(() -> vm.getPendingExchange().getValue() == cheap);
        assertTrue(sent(backend, "joint/community/integral/exchange/do").isEmpty());

        vm.doExchange(cheap);
        await(() -> vm.getExchangedProduct().getValue() == cheap);
        assertEquals("P-2", sent(backend, "joint/community/integral/exchange/do").get(0).params.get("itemNo"));
        assertEquals(20, vm.getTotalIntegral().get());
    }

    @Test
    public void aProductAtItsDailyLimitIsRefused() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":[]}");
        ScoreExchangeViewModel vm = new ScoreExchangeViewModel();
        await(() -> vm.getTotalIntegral().get() == 120);
        ScoreProductEntity used = product("P-3", 10);
        used.setCurrRecord(1);
        vm.requestExchange(used);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("当日领取次数已达上限", ShadowToast.getTextOfLatestToast());
        assertNull(vm.getPendingExchange().getValue());
    }

    @Test
    public void aSecondDrawBeforeTheFirstAnswersSpendsNoMorePoints() throws Exception {
        BbsTestSupport.answer(responses, "joint/community/integral/exchange/productList", "{\"code\":200,\"data\":[]}");
        BbsTestSupport.answer(responses, "joint/community/integral/lottery", "{\"code\":200,\"data\":{\"status\":1,\"totalIntegral\":70}}");
        ScoreExchangeViewModel vm = new ScoreExchangeViewModel();
        await(() -> vm.getDrawIntegral().get() == 50);
        vm.drawLottery();
        vm.drawLottery();
        await(() -> vm.getDrawDone().get());
        // Time for a second request, had one gone out, to reach the backend.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, sent(backend, "joint/community/integral/lottery").size());
        assertEquals(70, vm.getTotalIntegral().get());
    }

    @Test
    public void theFreeConsultDialogOpensTheMiniProgramWithTheUser() throws Exception {
        BbsTestSupport.routeFrom(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/bbs/FreeConsultDialog").navigation();
        dialog.show(host.getSupportFragmentManager(), "consult");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertShownApart(dialog.requireView().findViewById(R.id.bg_img), dialog.requireView().findViewById(R.id.cancel));
        dialog.requireView().performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchWechatApp.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("wxPath").contains("userId=7"));
    }

    private static ScoreProductEntity product(String itemNo, int integral) {
        ScoreProductEntity p = new ScoreProductEntity();
        p.setItemNo(itemNo);
        p.setTitle(itemNo);
        p.setIntegralNum(integral);
        p.setMaxRecord(1);
        return p;
    }
}
