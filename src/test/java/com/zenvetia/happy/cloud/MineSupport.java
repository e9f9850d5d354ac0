package com.zenvetia.happy.cloud;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * The mine tab's tests: a logged-in account (user 1024) in a fresh database, and the stand-in
 * backend answering the JSON each test writes for a path.
 */
public class MineSupport extends ExternalResource {
    public final TemporaryFolder dir = new TemporaryFolder();
    public StandInBackend backend;

    @Override
    protected void before() throws Throwable {
        // the double-tap guard's last click is static and would outlive the test's clock
        java.lang.reflect.Field last = com.zenvetia.core.utils.DensityUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // so does AndroidViewModelFactory's instance, which keeps the first test's application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        dir.create();
        backend = new StandInBackend(dir.getRoot(), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
        dir.delete();
    }

    /** Writes the answer for a path, e.g. answer("lexuesv/app/msg/msgList", "{...}"). */
    public MineSupport answer(String path, String json) throws Exception {
        File f = new File(dir.getRoot(), path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Copies the answers of a folder under src/test/resources, e.g. "mine/home". */
    public MineSupport answers(String folder) throws Exception {
        java.nio.file.Path from = java.nio.file.Paths.get(MineSupport.class.getResource("/" + folder).toURI());
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(from)) {
            for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                answer(from.relativize(f).toString().replaceFirst("\\.json$", ""), new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            }
        }
        return this;
    }

    public static void login(Context context) throws Exception {
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(context, null).getWritableDb());
        DaoUtil.injectTestDB(master, master.newSession());
        AccountUtils.saveUserFromJson(context, new JSONObject().put("id", 1024).put("userAuth", "auth")
                .put("nickName", "小云").put("phoneNumber", "13800000000"), "13800000000");
    }

    /** ARouter keeps the application it first started with; each test has its own. */
    public static void routeFrom(Context context) throws Exception {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, context);
    }

    /** The requests to a path so far. */
    public long sent(String path) {
        return backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    public StandInBackend.Recorded last(String path) {
        StandInBackend.Recorded found = null;
        for (StandInBackend.Recorded r : backend.requests()) {
            if (r.path.equals(path)) found = r;
        }
        return found;
    }

    /** Clicks after the app's double-tap guard (DensityUtils.checkClickInterval) has run out. */
    public static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        view.performClick();
    }

    /** Runs the main looper (and its frames, which rebind) until the condition holds: the backend answers on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue("timed out", condition.getAsBoolean());
    }
}
