package com.zenvetia.mall.order;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static com.zenvetia.mall.MallTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.order.agreement.AgreementActivity;
import com.zenvetia.mall.order.instalment.InstalmentListActivity;
import com.zenvetia.mall.order.success.PaySuccessActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.backend.StandInBackend;

/** The screens around the cashier: instalments, the training agreement, the pay-success page. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentAndAgreementTest {

    private static final String CHANGE = "tradeApi/trade/changeLoanAndPaySingle";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    /** The cashier's loan row opens the plans; an open plan shows its button, an expired one doesn't. */
    private InstalmentListActivity openPlans() throws Exception {
        answer(answers, "tradeApi/trade/queryPaymentInfo", "{\"code\":200,\"data\":{\"orderNumber\":\"NO123\",\"itemNo\":\"ITEM1\","
                + "\"paymentStatus\":\"WAIT_PAY\",\"payableAmount\":85,\"waitPaidAmount\":85,\"canChangeLoan\":1,\"isContainLoan\":0,"
                + "\"payBankList\":[{\"payMethodCode\":\"FM_ALIPAY\",\"payMethodName\":\"支付宝\",\"isLoan\":0}]}}");
        answer(answers, "tradeApi/trade/queryLoanChannelList", "{\"code\":200,\"data\":["
                + "{\"channelCode\":\"LOAN1\",\"channelName\":\"花呗\",\"loanAmount\":85,\"loanValidityEndTime\":\"2999-01-01 00:00:00\"},"
                + "{\"channelCode\":\"LOAN2\",\"channelName\":\"白条\",\"loanAmount\":60,\"loanValidityEndTime\":\"2000-01-01 00:00:00\"}]}");
        answer(answers, "tradeApi/trade/queryMaxLoanAmount", "{\"code\":\"1\",\"data\":{\"maxLoanAmount\":\"85.00\"}}");
        answer(answers, "UserAccount/user_service/svbk/userAccount/getUserInfo", "{\"rs\":1,\"resultMessage\":[{\"userName\":\"张三\"}]}");
        AppPayActivity pay = Robolectric.buildActivity(AppPayActivity.class,
                AppPayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "NO123")).setup().get();
        RecyclerView methods = pay.findViewById(R.id.paymentList);
        await(() -> methods.getAdapter().getItemCount() == 2);
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        methods.getChildAt(1).performClick();
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(InstalmentListActivity.class.getName(), intent.getComponent().getClassName());
        InstalmentListActivity plans = Robolectric.buildActivity(InstalmentListActivity.class, intent).setup().get();
        RecyclerView list = plans.findViewById(R.id.instalment_recycler);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.instalment_submit).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.instalment_submit).getVisibility());
        list.getChildAt(0).findViewById(R.id.instalment_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> "张三".equals(((EditText) dialog.findViewById(R.id.instalment_confirm_name)).getText().toString())
                && ((TextView) dialog.findViewById(R.id.instalment_confirm_amount)).getText().toString().contains("85.00"));
        return plans;
    }

    @Test
    public void anOpenPlanChangesTheOrderToThatLoanOnlyWhenTheTradeServiceAnswersOne() throws Exception {
        answer(answers, CHANGE, "{\"rs\":\"0\",\"resultMessage\":\"额度不足\"}");
        InstalmentListActivity plans = openPlans();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.instalment_confirm_submit).performClick();
        await(() -> "额度不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(plans.isFinishing());

        answer(answers, CHANGE, "{\"rs\":\"1\",\"resultMessage\":{\"orderNumber\":\"NO123\",\"payUrl\":\"\"}}");
        dialog.findViewById(R.id.instalment_confirm_submit).performClick();
        await(plans::isFinishing);
        JSONObject sentParam = new JSONObject(backend.requests().stream().filter(r -> r.path.equals(CHANGE))
                .reduce((a, b) -> b).get().body);
        assertEquals("NO123", sentParam.getString("orderNumber"));
        assertEquals("85.00", sentParam.getString("payAmountInput"));
        assertEquals("LOAN1", sentParam.getString("payMethodCode"));
    }

    @Test
    public void agreementIsShownAndOnlyItsConfirmGivesConsent() throws Exception {
        answer(answers, "product/api/protocol/queryAgreement", "{\"code\":200,\"data\":[{\"name\":\"培训协议\",\"content\":\"<p>协议正文</p>\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("itemNo", "ITEM1").putExtra("provinceId", 4);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.confirm).getVisibility() == View.VISIBLE);
        assertEquals("4", backend.requests().get(0).params.get("provinceId"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.agreementContent).getVisibility());
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        AgreementActivity again = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        await(() -> again.findViewById(R.id.confirm).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void agreementWithoutAnAnswerOffersARetry() throws Exception {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("itemNo", "ITEM1")).setup().get();
        await(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.confirm).getVisibility());
    }

    @Test
    public void paySuccessShowsThePaidOrderAndKeepsTheUserUntilTheyConfirm() throws Exception {
        answer(answers, "tradeApi/trade/queryOrderDetail", "{\"code\":200,\"data\":{\"itemTitle\":\"汉语言文学本科\","
                + "\"orderNumber\":\"NO123\",\"paidAmount\":85}}");
        answer(answers, "login/account/invalidCache", "{\"code\":200}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra("orderNumber", "NO123");
        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
        await(() -> ((TextView) activity.findViewById(R.id.realNumber)).length() > 0);
        assertEquals("汉语言文学本科", ((TextView) activity.findViewById(R.id.realName)).getText().toString());
        assertEquals("85.00", ((TextView) activity.findViewById(R.id.realMoney)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirm).getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请确认协议，完成入学流程", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        await(() -> sent(backend, "login/account/invalidCache") == 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
