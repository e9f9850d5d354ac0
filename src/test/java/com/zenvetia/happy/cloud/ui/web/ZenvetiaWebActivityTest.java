package com.zenvetia.happy.cloud.ui.web;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.pay.BasePayActivity;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import standin.backend.StandInBackend;

/** The web screen loads the page it is given; the page's bridge calls and the pay result reach it. */
@RunWith(RobolectricTestRunner.class)
public class ZenvetiaWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend(new File("src/test/resources/web"), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    private ZenvetiaWebActivity open(String url) {
        return Robolectric.buildActivity(ZenvetiaWebActivity.class, ZenvetiaWebActivity.createIntent(app, url)).setup().get();
    }

    private static ShadowWebView web(ZenvetiaWebActivity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.activity_web_webview));
    }

    @Test
    public void loadsTheGivenPageAndServesItsBridge() throws Exception {
        String page = backend.url() + "h5/report.html";
        ActivityController<ZenvetiaWebActivity> controller = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntentWithTitle(app, page, "学习报告")).create();
        ZenvetiaWebActivity screen = controller.get();
        assertEquals(page, web(screen).getLastLoadedUrl());
        controller.start().postCreate(null).resume().visible();
        TextView title = screen.findViewById(R.id.toolbar_web_tv_title);
        assertEquals("学习报告", title.getText().toString());

        JSBridge bridge = (JSBridge) web(screen).getJavascriptInterface("JSBridge");
        bridge.setTitle("我的报告");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的报告", title.getText().toString());

        // A native call that needs storage waits for the permission, then downloads and answers the page.
        bridge.callNative("downloadImgUrl", "{\"url\":\"" + backend.url() + "h5/poster.png\","
                + "\"succeedCallback\":\"saved\",\"failedCallback\":\"failed\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "javascript:saved()".equals(web(screen).getLastLoadedUrl()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("h5/poster.png")));

        bridge.callNative("downloadImgUrl", "{\"url\":\"" + backend.url() + "h5/gone.png\","
                + "\"succeedCallback\":\"saved\",\"failedCallback\":\"failed\"}");
        waitFor(() -> "javascript:failed()".equals(web(screen).getLastLoadedUrl()));

        bridge.closePage();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payResultIsHandedToThePage() {
        ZenvetiaWebActivity screen = open(backend.url() + "h5/pay.html");
        app.sendBroadcast(new Intent(BasePayActivity.ACTION_PAY_RESULT).putExtra("bundleData", true)
                .putExtra("bundleDataExt1", "onPaid"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onPaid(\"paysuccess\")", web(screen).getLastLoadedUrl());

        app.sendBroadcast(new Intent(BasePayActivity.ACTION_PAY_RESULT).putExtra("bundleDataExt1", "onPaid"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onPaid(\"payfail\")", web(screen).getLastLoadedUrl());
    }

    @Test
    public void backAsksFirstWhenThePageSetALeaveDialogElseClosesWithTheLoadState() {
        ZenvetiaWebActivity screen = open(backend.url() + "h5/exam.html");
        ((JSBridge) web(screen).getJavascriptInterface("JSBridge")).setLeaveDialog(true, "离开考试", "答案不会保存");
        shadowOf(Looper.getMainLooper()).idle();
        screen.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());

        screen = open(backend.url() + "h5/exam.html");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("isLoadFinished", true));
    }

    @Test
    public void communityPostLinkOpensThePostInsteadOfLoading() throws Exception {
        LoginTestSupport.routeHome();
        ZenvetiaWebActivity screen = open("https://m.example.org/community-pc-war/#post/123");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zenvetia.bbs.post.SectionPostDetailActivity", next.getComponent().getClassName());
        assertEquals(123, next.getIntExtra("postMasterId", 0));
        assertTrue(screen.isFinishing());
    }
}
