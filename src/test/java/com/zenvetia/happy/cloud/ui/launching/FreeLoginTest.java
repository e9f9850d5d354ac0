package com.zenvetia.happy.cloud.ui.launching;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** The phone-code login screen: its checks, its password mode, WeChat login and the country pick. */
@RunWith(RobolectricTestRunner.class)
public class FreeLoginTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LoginTestSupport.backend("ok");
        LoginTestSupport.routeHome();
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    @Test
    public void refusesNumberWithoutAgreementOrWrongNumberAndOpensCodeEntryForGoodOne() {
        FreeLoginActivity screen = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        // The screen draws its own top row (tourist access, a back only when asked for): no action bar with a back.
        assertNull(screen.getSupportActionBar());
        EditText phone = screen.findViewById(R.id.et_phone);

        phone.setText("13800000000");
        screen.findViewById(R.id.btn_sms_code).performClick();
        assertEquals(screen.getString(R.string.login_phone_error_agreement), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        ((CheckBox) screen.findViewById(R.id.check_switch_agreement)).setChecked(true);
        phone.setText("12345678901");
        screen.findViewById(R.id.btn_sms_code).performClick();
        assertEquals(screen.getString(R.string.login_phone_error_tips), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        phone.setText("13800000000");
        assertTrue(screen.findViewById(R.id.btn_sms_code).isEnabled());
        screen.findViewById(R.id.btn_sms_code).performClick();
        Intent code = nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("13800000000", code.getStringExtra("phoneNum"));
        assertEquals(1, code.getIntExtra("type", 0));
    }

    @Test
    public void passwordModeLogsInWithUsernameOnceTheMerchantCheckPasses() throws Exception {
        FreeLoginActivity screen = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        screen.findViewById(R.id.pw_phone_login).performClick();
        assertTrue(screen.findViewById(R.id.ll_psw_login).isShown());
        ((CheckBox) screen.findViewById(R.id.check_switch_agreement)).setChecked(true);
        ((EditText) screen.findViewById(R.id.user_name)).setText("xiaole");
        ((EditText) screen.findViewById(R.id.pass_word)).setText("secret1");

        screen.findViewById(R.id.btn_psw_login).performClick();

        waitFor(() -> AccountUtils.isLoggedIn(screen));
        assertEquals("1001", AccountUtils.getCurrentUserId(screen));
        StandInBackend.Recorded login = backend.requests().get(0);
        assertEquals("appServer/login/userLoginNew", login.path);
        assertEquals("xiaole", login.params.get("accountNumber"));
        assertEquals("pwd", login.params.get("loginMethod"));
        assertEquals("lexuesv/app/countMerchantByStuId", backend.requests().get(1).path);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wechatLoginRunsWhenTheWechatCodeArrives() throws Exception {
        FreeLoginActivity screen = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();

        EventBus.getDefault().post(new WechatLoginEvent("wx-code-1"));

        waitFor(() -> AccountUtils.isLoggedIn(screen));
        assertEquals("wx-code-1", AccountUtils.getWxCode(screen));
        StandInBackend.Recorded login = backend.requests().get(0);
        assertEquals("wechat", login.params.get("loginMethod"));
        assertEquals("wx-code-1", login.params.get("wechatCode"));
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void pickedCountryMakesTheNumberAbroad() {
        FreeLoginActivity screen = Robolectric.buildActivity(FreeLoginActivity.class).setup().get();
        screen.findViewById(R.id.rl_country).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CountryCodeActivity.class.getName(), pick.getComponent().getClassName());

        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pick).setup().get();
        ListView list = countries.findViewById(R.id.lv_country_code);
        shadowOf(list).performItemClick(1);
        assertTrue(countries.isFinishing());
        Intent result = shadowOf(countries).getResultIntent();
        assertEquals("HK", result.getStringExtra("short"));

        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+852", ((TextView) screen.findViewById(R.id.tv_country_code)).getText().toString());
        assertTrue(AccountUtils.isAbroadPhone(screen));
        assertEquals("HK,852", AccountUtils.getCountryCode(screen));
        assertFalse(AccountUtils.getCountryCode(screen).startsWith("CN"));
    }
}
