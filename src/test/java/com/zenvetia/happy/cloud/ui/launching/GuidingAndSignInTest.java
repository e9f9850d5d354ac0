package com.zenvetia.happy.cloud.ui.launching;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.zenvetia.core.net.PrivacyLinks;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The guide pager (manifest only) and the sign-in landing page (its route): where each sends the user. */
@RunWith(RobolectricTestRunner.class)
public class GuidingAndSignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void guideSwipedPastItsLastPageOpensLoginAndTappedWhenLoggedInOpensHome() {
        GuidingActivity guide = Robolectric.buildActivity(GuidingActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        float width = pager.getWidth();
        touch(pager, MotionEvent.ACTION_DOWN, width * 0.9f);
        for (float x = width * 0.8f; x > width * 0.1f; x -= width * 0.1f) {
            touch(pager, MotionEvent.ACTION_MOVE, x);
        }
        touch(pager, MotionEvent.ACTION_UP, width * 0.1f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FreeLoginActivity.class.getName(), started());
        assertTrue(guide.isFinishing());

        AccountUtils.setLoggedIn(app, true);
        guide = Robolectric.buildActivity(GuidingActivity.class).setup().get();
        pager = guide.findViewById(R.id.viewPager);
        pager.getChildAt(0).findViewById(R.id.image_view).performClick();
        assertEquals(HomeActivity.class.getName(), started());
    }

    @Test
    public void signInRouteShowsTheTermsAndStartsOnlyWithTheAgreementTicked() {
        Map<String, RouteMeta> routes = new HashMap<>();
        new ARouter$$Group$$app().loadInto(routes);
        ARouter.getInstance().build(routes.values().stream().filter(r -> r.getDestination() == ZenvetiaSignInActivity.class)
                .findFirst().get().getPath()).navigation(app);
        Intent routed = nextStarted();
        assertEquals(ZenvetiaSignInActivity.class.getName(), routed.getComponent().getClassName());
        ZenvetiaSignInActivity signIn = Robolectric.buildActivity(ZenvetiaSignInActivity.class, routed).setup().get();

        signIn.findViewById(R.id.tv_agreement).performClick();
        Intent terms = nextStarted();
        assertEquals(AgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(PrivacyLinks.NET_SERVICE_H5_URL, terms.getStringExtra("url"));

        View start = signIn.findViewById(R.id.btn_start_learn);
        start.performClick();
        assertEquals(app.getString(R.string.check_the_agreement_first), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(started());

        ((CheckBox) signIn.findViewById(R.id.agreement_check_switch)).setChecked(true);
        assertTrue(AccountUtils.isLoginAgreementChecked(app));
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(FreeLoginActivity.class.getName(), started());
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void signInSendsALoggedInUserHome() {
        AccountUtils.setLoggedIn(app, true);
        ZenvetiaSignInActivity signIn = Robolectric.buildActivity(ZenvetiaSignInActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), started());
        assertTrue(signIn.isFinishing());
    }
}
