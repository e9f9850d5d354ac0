package com.zenvetia.happy.cloud.ui.homepage;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** The protocol form after a purchase: filled from the server, checked, confirmed and signed. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolFormTest {
    private StandInBackend backend;

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    @Test
    public void formRefusesBadNameOrIdThenSignsTheOrders() throws Exception {
        backend = LoginTestSupport.backend("protocol");
        ZenvetiaProtocolActivity form = Robolectric.buildActivity(ZenvetiaProtocolActivity.class).setup().get();
        LinearLayout orders = form.findViewById(R.id.activity_protocol_ll_orders);
        waitFor(() -> orders.getChildCount() == 1 && backend.requests().size() == 2);
        assertEquals("13800000000", ((TextView) form.findViewById(R.id.activity_protocol_tv_mobile)).getText().toString());
        assertEquals("北京", ((TextView) form.findViewById(R.id.activity_protocol_tv_area)).getText().toString());

        form.findViewById(R.id.activity_protocol_rl_licensetype).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.core_wheel)).setValue(1);
        picker.findViewById(R.id.core_wheel_confirm).performClick();
        assertEquals("身份证", ((TextView) form.findViewById(R.id.activity_protocol_tv_licensetype)).getText().toString());

        form.findViewById(R.id.activity_protocol_btn_submit).performClick();
        waitFor(() -> form.getString(R.string.usercenter_please_input_name).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.activity_protocol_et_name)).setText("张三");
        form.findViewById(R.id.activity_protocol_btn_submit).performClick();
        waitFor(() -> form.getString(R.string.usercenter_input_certificate_number).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.activity_protocol_et_licenseid)).setText("110101199001011234");
        form.findViewById(R.id.activity_protocol_btn_submit).performClick();

        Intent confirm = shadowOf(form).getNextStartedActivityForResult().intent;
        ProtocolConfirmActivity sign = Robolectric.buildActivity(ProtocolConfirmActivity.class, confirm).setup().get();
        sign.findViewById(R.id.activity_protocol_confirm_btn_confirm).performClick();
        waitFor(sign::isFinishing);
        StandInBackend.Recorded signed = backend.requests().get(2);
        assertEquals("mobile_uc/protocol/signProtocol", signed.path);
        assertEquals("A1", signed.params.get("serialNos"));
        assertEquals("张三", signed.params.get("userName"));
        assertEquals("110101199001011234", signed.params.get("certNo"));

        shadowOf(form).receiveResult(confirm, shadowOf(sign).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertTrue(form.isFinishing());
    }
}
