package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The web screen (/app/ZenvetiaWebActivity) does not compile in this branch yet, so a plain activity
 * is registered under its path; the router must start whatever the path names, with the extras the
 * web screen reads (url, title, isShowShareBtn).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    public static class WebScreen extends Activity {
    }

    @SuppressWarnings("unchecked")
    private static void register(String path, Class<?> screen) throws Exception {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        ((Map<String, RouteMeta>) routes.get(null)).put(path,
                RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Integer.MIN_VALUE));
    }

    /** ARouter keeps the application it was first started with; each test has its own. */
    private static void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void webPageBuilderStartsTheWebScreenWithItsPage() throws Exception {
        routeFromThisApplication();
        register("/app/ZenvetiaWebActivity", WebScreen.class);

        new WebPageBuilder().setUrl("https://example.org/page").title("标题").showShare(true).open();

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/page", started.getStringExtra("url"));
        assertEquals("标题", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("isShowShareBtn", false));
    }
}
