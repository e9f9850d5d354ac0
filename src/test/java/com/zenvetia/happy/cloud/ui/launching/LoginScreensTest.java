package com.zenvetia.happy.cloud.ui.launching;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** One-click, password, code, forgotten-password and set-password screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private StandInBackend backend;

    private void start(String scenario) throws Exception {
        backend = LoginTestSupport.backend(scenario);
        LoginTestSupport.routeHome();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    private long calls(String path) {
        return backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void oneClickLoginFallsBackToCodeLoginWhenNotAvailable() throws Exception {
        start("ok");
        OneClickLoginActivity screen = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();

        Intent next = nextStarted();
        assertEquals(FreeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("pswLogin", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeEntrySendsSmsAfterMerchantCheckAndLogsInWithTheCode() throws Exception {
        start("ok");
        Intent open = VerificationCodeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "13800000000", "", 1);
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, open).setup().get();
        waitFor(() -> calls("appServer/login/sendSMS") == 1);

        ((EditText) screen.findViewById(R.id.code_view)).setText("1234");

        waitFor(() -> AccountUtils.isLoggedIn(screen));
        StandInBackend.Recorded login = backend.requests().get(2);
        assertEquals("code", login.params.get("loginMethod"));
        assertEquals("1234", login.params.get("loginSMS"));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void codeEntrySendsNoSmsToANumberWithoutOrders() throws Exception {
        start("unknown");
        Intent open = VerificationCodeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "13800000000", "", 1);
        Robolectric.buildActivity(VerificationCodeActivity.class, open).setup();

        waitFor(() -> "您的手机号尚未注册/未有订单~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, calls("appServer/login/sendSMS"));
    }

    private PasswordLoginActivity passwordLogin(String phone) {
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.check_switch_agreement)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText("secret1");
        screen.findViewById(R.id.btn_start_learn).performClick();
        return screen;
    }

    @Test
    public void passwordLoginChecksTheAccountThenLogsIn() throws Exception {
        start("ok");
        PasswordLoginActivity screen = passwordLogin("13800000000");

        waitFor(() -> AccountUtils.isLoggedIn(screen));
        assertEquals("check", backend.requests().get(0).params.get("loginMethod"));
        StandInBackend.Recorded login = backend.requests().get(1);
        assertEquals("pwd", login.params.get("loginMethod"));
        assertEquals("secret1", login.params.get("loginPsw"));
    }

    @Test
    public void passwordLoginRefusesAWrongOrUnregisteredNumber() throws Exception {
        start("unknown");
        PasswordLoginActivity screen = passwordLogin("1380000");
        assertEquals(screen.getString(R.string.login_phone_error_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        screen.findViewById(R.id.btn_start_learn).performClick();

        waitFor(() -> screen.getString(R.string.login_phone_no_register).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.requests().size());
        assertFalse(AccountUtils.isLoggedIn(screen));
    }

    @Test
    public void forgottenPasswordVerifiesTheCodeThenOpensSetPassword() throws Exception {
        start("ok");
        ForgetPassWordActivity screen = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_user_num)).setText("13800000000");
        screen.findViewById(R.id.tv_get_identity_code).performClick();
        waitFor(() -> calls("appServer/login/sendSMS") == 1);

        ((EditText) screen.findViewById(R.id.et_identity_num)).setText("1234");
        screen.findViewById(R.id.btn_next_step).performClick();

        waitFor(() -> "sms-token-1".equals(AccountUtils.getSmsToken(screen)));
        Intent setPwd = nextStarted();
        assertEquals(SetPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        assertEquals("13800000000", setPwd.getStringExtra("phoneNum"));
        assertEquals(-1, setPwd.getIntExtra("loginType", 0));
    }

    @Test
    public void setPasswordRefusesBadOrDifferentPasswordsAndResetsWithTheSmsToken() throws Exception {
        start("ok");
        AccountUtils.setSmsToken(RuntimeEnvironment.getApplication(), "sms-token-1");
        Intent open = SetPwdActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "13800000000", 0, -1);
        SetPwdActivity screen = Robolectric.buildActivity(SetPwdActivity.class, open).setup().get();
        EditText first = screen.findViewById(R.id.et_user_num);
        EditText second = screen.findViewById(R.id.et_identity_num);
        Button next = screen.findViewById(R.id.btn_next_step);

        first.setText("abc-123");
        second.setText("abc-123");
        next.performClick();
        assertEquals(screen.getString(R.string.toast_pwd_specialword_forgetpwd), ShadowToast.getTextOfLatestToast());

        first.setText("abc_123");
        second.setText("abc_124");
        next.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_warning_code).getVisibility());
        assertTrue(backend.requests().isEmpty());

        second.setText("abc_123");
        next.performClick();
        waitFor(() -> "去登录".contentEquals(next.getText()));
        StandInBackend.Recorded reset = backend.requests().get(0);
        assertEquals("resetPwd", reset.params.get("loginMethod"));
        assertEquals("sms-token-1", reset.params.get("loginSMSToken"));
        assertEquals("abc_123", reset.params.get("loginPsw"));
        assertNull(nextStarted());
    }
}
