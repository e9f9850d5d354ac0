package com.zenvetia.mall.order;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static com.zenvetia.mall.MallTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.bean.PayBankEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.pay.PayManager;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.adapter.NewPaymentAdapter;
import com.zenvetia.mall.adapter.PaymentAdapter;
import com.zenvetia.mall.mall.MallMoreDataActivity;
import com.zenvetia.mall.order.success.PaySuccessActivity;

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
import java.time.Duration;
import java.util.Arrays;

import standin.backend.StandInBackend;

/** The cashier as the confirm screen opens it, with the order's state from the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppPayTest {

    private static final String INFO = "tradeApi/trade/queryPaymentInfo";
    private static final String CANCEL = "tradeApi/trade/cancelOrder";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
        answer(answers, CANCEL, "{\"code\":200,\"data\":{}}");
    }

    @After
    public void tearDown() {
        PayManager.answerPaidForTest(false);
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    private void order(String status, long expiresInMillis, double owed, int canChangeLoan) throws Exception {
        answer(answers, INFO, "{\"code\":200,\"data\":{\"orderNumber\":\"NO123\",\"itemNo\":\"ITEM1\",\"itemTitle\":\"汉语言文学本科\","
                + "\"paymentStatus\":\"" + status + "\",\"expiredDate\":\"" + (System.currentTimeMillis() + expiresInMillis) + "\","
                + "\"payableAmount\":85,\"paidAmount\":" + (85 - owed) + ",\"waitPaidAmount\":" + owed + ","
                + "\"canChangeLoan\":" + canChangeLoan + ",\"isContainLoan\":0,\"payBankList\":["
                + "{\"payMethodCode\":\"FM_WEIXIN\",\"payMethodName\":\"微信支付\",\"sort\":2,\"isLoan\":0},"
                + "{\"payMethodCode\":\"FM_ALIPAY\",\"payMethodName\":\"支付宝\",\"sort\":1,\"isLoan\":0}]}}");
    }

    private AppPayActivity open() throws Exception {
        AppPayActivity activity = Robolectric.buildActivity(AppPayActivity.class,
                AppPayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "NO123")).setup().get();
        await(() -> sent(backend, INFO) >= 1 && ((TextView) activity.findViewById(R.id.orderId)).length() > 0
                || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private static void pressBack(AppPayActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cashierShowsTheOrderAndPayingThroughTheStandInStaysUnpaid() throws Exception {
        order("WAIT_PAY", 3_600_000, 85, 0);
        AppPayActivity activity = open();
        assertEquals("NO123", ((TextView) activity.findViewById(R.id.orderId)).getText().toString());
        assertEquals("应付金额：¥85.00", ((TextView) activity.findViewById(R.id.amountPayable)).getText().toString());
        assertEquals("去支付 ¥85.00", ((TextView) activity.findViewById(R.id.toPayBtn)).getText().toString());
        RecyclerView methods = activity.findViewById(R.id.paymentList);
        assertEquals(2, methods.getAdapter().getItemCount());

        activity.findViewById(R.id.toPayBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, sent(backend, "tradeApi/trade/queryLoanChannelList"));
    }

    @Test
    public void payMethodsAreSortedWithAlipayChosenAndATapChoosesAnother() throws Exception {
        order("WAIT_PAY", 3_600_000, 85, 0);
        AppPayActivity activity = open();
        RecyclerView methods = activity.findViewById(R.id.paymentList);
        layout(methods);
        NewPaymentAdapter adapter = (NewPaymentAdapter) methods.getAdapter();
        assertEquals("支付宝", ((TextView) methods.getChildAt(0).findViewById(R.id.paymentName)).getText().toString());
        assertEquals("FM_ALIPAY", adapter.getSelectedItem().getPayMethodCode());
        assertEquals(android.view.View.GONE, methods.getChildAt(1).findViewById(R.id.payment_recommend_iv).getVisibility());
        methods.getChildAt(1).performClick();
        assertEquals("FM_WEIXIN", adapter.getSelectedItem().getPayMethodCode());
        layout(methods);
        assertEquals(R.drawable.payment_selected_icon, shadowOf(((android.widget.ImageView) methods.getChildAt(1)
                .findViewById(R.id.selectedIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theOlderPaymentListShowsTheMethodsItIsGivenWithADividerBetweenThem() throws Exception {
        MallMoreDataActivity host = Robolectric.buildActivity(MallMoreDataActivity.class).setup().get();
        RecyclerView methods = new RecyclerView(host);
        methods.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(methods);
        PayBankEntity weixin = new PayBankEntity();
        weixin.setPayMethodCode("FM_WEIXIN");
        weixin.setPayMethodName("微信支付");
        PayBankEntity alipay = new PayBankEntity();
        alipay.setPayMethodCode("FM_ALIPAY");
        alipay.setPayMethodName("支付宝");
        PaymentAdapter adapter = new PaymentAdapter();
        methods.setAdapter(adapter);
        adapter.setItems(Arrays.asList(weixin, alipay));
        layout(methods);
        assertEquals(2, methods.getChildCount());
        assertEquals("支付宝", ((TextView) methods.getChildAt(1).findViewById(R.id.paymentName)).getText().toString());
        assertEquals(View.VISIBLE, methods.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.GONE, methods.getChildAt(1).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void aPaidResultReloadsTheOrderAndAPaidOrderOpensTheSuccessPage() throws Exception {
        order("WAIT_PAY", 3_600_000, 85, 0);
        AppPayActivity activity = open();
        PayManager.answerPaidForTest(true);
        order("PAYMENT_SUCCESS", 3_600_000, 0, 0);
        activity.findViewById(R.id.toPayBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("NO123", success.getStringExtra("orderNumber"));
    }

    @Test
    public void expiryCancelsTheOrder() throws Exception {
        order("WAIT_PAY", 2_000, 85, 0);
        open();
        assertEquals(0, sent(backend, CANCEL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> sent(backend, CANCEL) == 1);
        assertEquals("NO123", backend.requests().stream().filter(r -> r.path.equals(CANCEL)).findFirst().get()
                .params.get("orderNumber"));
    }

    @Test
    public void leavingWhileMoneyIsOwedAsksAndCancelsButAPaidOffOrderJustCloses() throws Exception {
        order("WAIT_PAY", 3_600_000, 85, 0);
        AppPayActivity activity = open();
        pressBack(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.leave_btn).performClick();
        await(() -> activity.isFinishing());
        assertEquals(1, sent(backend, CANCEL));

        order("WAIT_PAY", 3_600_000, 0, 0);
        AppPayActivity paidOff = open();
        pressBack(paidOff);
        assertTrue(paidOff.isFinishing());
        assertEquals(1, sent(backend, CANCEL));
    }

    @Test
    public void aCancelledOrderIsCancelledAgain() throws Exception {
        order("CANCELLED", 3_600_000, 85, 0);
        Robolectric.buildActivity(AppPayActivity.class,
                AppPayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "NO123")).setup();
        await(() -> sent(backend, CANCEL) == 1);
    }

    @Test
    public void instalmentsAreOfferedOnlyWhenTheOrderMayChangeToALoan() throws Exception {
        answer(answers, "tradeApi/trade/queryLoanChannelList", "{\"code\":200,\"data\":[{\"channelCode\":\"LOAN1\","
                + "\"channelName\":\"花呗\",\"loanAmount\":85,\"loanValidityEndTime\":\"2999-01-01 00:00:00\"}]}");
        order("WAIT_PAY", 3_600_000, 85, 1);
        AppPayActivity activity = open();
        RecyclerView methods = activity.findViewById(R.id.paymentList);
        await(() -> methods.getAdapter().getItemCount() == 3);
        assertEquals("ITEM1", backend.requests().stream().filter(r -> r.path.equals("tradeApi/trade/queryLoanChannelList"))
                .findFirst().get().params.get("itemNo"));
        assertNotNull(methods);
    }
}
