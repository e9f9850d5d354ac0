package com.zenvetia.course;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.DaoMaster;

import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** What the course tests share: a fresh download database, the stand-in backend, the connection kind, waiting. */
public final class CourseTestSupport {
    private CourseTestSupport() {
    }

    public static void freshDatabase(Context context) {
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(context, null).getWritableDb());
        DaoUtil.injectTestDB(master, master.newSession());
    }

    public static StandInBackend backend(File responses) throws Exception {
        StandInBackend backend = new StandInBackend(responses, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        return backend;
    }

    public static void write(File dir, String path, String text) throws Exception {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** ARouter keeps the application it was first started with; each test has its own. */
    public static void routeFromThisApplication(Context context) throws Exception {
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(null, context);
    }

    /** type: ConnectivityManager.TYPE_WIFI or TYPE_MOBILE. */
    public static void network(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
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
}
