package com.zenvetia.happy.cloud.ui.launching;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenvetia.core.net.NetEnv;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The stand-in backend for one scenario under src/test/resources/login, and waiting on its answers. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    public static StandInBackend backend(String scenario) throws Exception {
        File dir = new File(LoginTestSupport.class.getResource("/login/" + scenario).toURI());
        StandInBackend backend = new StandInBackend(dir, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        return backend;
    }

    public static void stop(StandInBackend backend) {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /** Routes from this test's application (ARouter keeps the first one it started with). */
    public static void routeHome() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The next screen started from anywhere in the app, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
