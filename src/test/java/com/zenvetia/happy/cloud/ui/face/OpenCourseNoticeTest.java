package com.zenvetia.happy.cloud.ui.face;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.launching.FreeLoginActivity;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import standin.backend.StandInBackend;

/** The term-begins notice (confirm leads to the ID check) and the too-many-attempts reminder (back to login). */
@RunWith(RobolectricTestRunner.class)
public class OpenCourseNoticeTest {
    private StandInBackend backend;

    @After
    public void tearDown() {
        if (backend != null) {
            LoginTestSupport.stop(backend);
        }
    }

    private HomeOpenCourseDialog show(String scenario) throws Exception {
        backend = new StandInBackend(new File("src/test/resources/opencourse/" + scenario), null).start(0);
        System.setProperty(com.zenvetia.core.net.NetEnv.SERVER_PROPERTY, backend.url());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeOpenCourseDialog dialog = new HomeOpenCourseDialog();
        Bundle args = new Bundle();
        args.putString("orderNo", "order-3");
        dialog.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(dialog, "openCourse").commitNow();
        return dialog;
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void noticeFromTheBackendIsConfirmedThenTheIdCheckOpens() throws Exception {
        HomeOpenCourseDialog dialog = show("ok");
        View root = dialog.requireView();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); // the binding rebinds on the next frame
            return shows(root, "开课通知") && shows(root, "您的课程将于9月1日开课");
        });
        assertFalse(dialog.isCancelable());

        root.findViewById(R.id.button).performClick();
        waitFor(() -> !dialog.isAdded());
        Intent next = nextStarted();
        assertEquals(VerifyIDCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("order-3", next.getStringExtra("orderNo"));
        StandInBackend.Recorded confirm = backend.requests().stream()
                .filter(r -> r.path.endsWith("confirmNotice")).findFirst().get();
        assertEquals("TERM_BEGINS", confirm.params.get("noticeType"));
    }

    @Test
    public void refusedConfirmationKeepsTheNoticeOpen() throws Exception {
        HomeOpenCourseDialog dialog = show("refused");
        dialog.requireView().findViewById(R.id.button).performClick();
        waitFor(() -> "接口调用失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void reminderGoesBackToLoginAsTourist() throws Exception {
        LoginTestSupport.routeHome();
        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        reminder.findViewById(R.id.tv_return_login).performClick();
        Intent next = nextStarted();
        assertEquals(FreeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isTouristComing", false));
        assertTrue(reminder.isFinishing());
    }
}
