package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

/** The router starts the web screen (/app/ZenvetiaWebActivity) with the extras it reads (url, title, isShowShareBtn). */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /** ARouter keeps the application it was first started with; each test has its own. */
    private static void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void webPageBuilderStartsTheWebScreenWithItsPage() throws Exception {
        routeFromThisApplication();

        new WebPageBuilder().setUrl("https://example.org/page").title("标题").showShare(true).open();

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ZenvetiaWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/page", started.getStringExtra("url"));
        assertEquals("标题", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("isShowShareBtn", false));
    }
}
