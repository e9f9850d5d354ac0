package com.zenvetia.happy.cloud.ui.launching;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenvetia.core.AuthEvents;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.service.AdpicGetService;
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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import standin.backend.StandInBackend;

/** The launcher as the program starts it: splash countdown, consent, device registration, SplashNavigator's pick. */
@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend(new File("src/test/resources/launch"), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    /** The MAIN/LAUNCHER activity of the manifest, started as the launcher does. */
    private LaunchingActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        main.setClassName(app, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        return (LaunchingActivity) Robolectric.buildActivity(LaunchingActivity.class, main).setup().get();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private DialogFragment privacy(LaunchingActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacyAgree");
    }

    private String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashCountsDownAsksConsentThenRegistersDeviceAndOpensLogin() throws Exception {
        LaunchingActivity splash = launch();
        TextView timer = splash.findViewById(R.id.tv_timer_launching_act);
        assertEquals(splash.getString(R.string.launch_page_skip, 3), timer.getText().toString());
        idle(2000);
        assertNull(privacy(splash));

        idle(1500);
        DialogFragment dialog = privacy(splash);
        assertNotNull(dialog);
        assertNull(nextStarted());
        dialog.getDialog().findViewById(R.id.privacy_submit).performClick();
        idle(100);

        assertTrue(AccountUtils.isConfirmUserPrivacy(app));
        assertEquals(FreeLoginActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
        waitFor(() -> AccountUtils.getDeviceUuid(app) == 880001L);
        StandInBackend.Recorded registration = backend.requests().stream()
                .filter(r -> r.path.equals("appServer/login/registeredDevice")).findFirst().get();
        assertEquals("android", registration.params.get("os"));
    }

    @Test
    public void skipThenDeclineClosesWithoutConsentAndTheTimerStaysQuiet() {
        LaunchingActivity splash = launch();
        splash.findViewById(R.id.tv_timer_launching_act).performClick();
        privacy(splash).getDialog().findViewById(R.id.privacy_cancel).performClick();
        idle(4000);

        assertTrue(splash.isFinishing());
        assertFalse(AccountUtils.isConfirmUserPrivacy(app));
        assertNull(privacy(splash));
        assertNull(nextStarted());
    }

    @Test
    public void loggedInUserWithConsentGoesHomeAndStartsTheAdService() {
        AccountUtils.setConfirmUserPrivacy(app, true);
        AccountUtils.setLoggedIn(app, true);
        LaunchingActivity splash = launch();
        idle(3500);

        assertNull(privacy(splash));
        assertEquals(HomeActivity.class.getName(), started());
        StringBuilder services = new StringBuilder();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            services.append(service.getComponent().getClassName()).append(';');
        }
        assertTrue(services.toString(), services.toString().contains(AdpicGetService.class.getName()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedOutRoutesFollowTheLastLoginType() {
        AccountUtils.setConfirmUserPrivacy(app, true);
        AccountUtils.setLastLoginType(app, "usernamePswLogin");
        launch();
        idle(3500);
        Intent next = nextStarted();
        assertEquals(FreeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("pswLogin", false));

        // Fast login possible: one-click login opens over the splash, which closes once a login is posted.
        AccountUtils.setLastLoginType(app, "");
        AccountUtils.setCanLoginFast(app, true);
        LaunchingActivity splash = launch();
        idle(3500);
        assertEquals(OneClickLoginActivity.class.getName(), started());
        assertEquals("oneClickLogin", AccountUtils.getLastLoginType(app));
        assertFalse(splash.isFinishing());
        EventBus.getDefault().post(AuthEvents.event);
        assertTrue(splash.isFinishing());
    }
}
