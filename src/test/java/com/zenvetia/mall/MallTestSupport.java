package com.zenvetia.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvetia.core.net.NetEnv;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** What the shop's tests share: the stand-in backend on a folder of answers, and waiting for answers. */
public final class MallTestSupport {
    private MallTestSupport() {
    }

    public static StandInBackend backend(File responses) throws Exception {
        StandInBackend backend = new StandInBackend(responses, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        return backend;
    }

    /** The backend's answer to path (as the app calls it, without the leading slash). */
    public static void answer(File dir, String path, String json) throws Exception {
        File f = new File(dir, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ARouter keeps the application it was first started with; each test has its own. */
    public static void routeFromThisApplication(android.content.Context context) throws Exception {
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(null, context);
    }

    /** A signed-in user, as the login screens leave one. */
    public static void signIn(android.content.Context context) {
        com.zenvetia.core.utils.AccountUtils.setLoggedIn(context, true);
        com.zenvetia.core.utils.AccountUtils.setUserId(context, "1024");
    }

    /** How many requests reached path so far. */
    public static long sent(StandInBackend backend, String path) {
        return backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
