package com.zenvetia.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.service.IMService;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.happy.cloud.DaoMaster;
import com.zenvetia.router.messageservice.IMCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.StandInBackend;
import standin.im.StandInImServer;

/** The stand-in IM server and backend, and the user logged in on the IM link the way the app does it. */
public abstract class ImTestBase {

    static final int ME = 501;
    static final int ORDER = 31;
    StandInImServer server;
    StandInBackend backend;
    Context app;

    /** Starts the stand-ins, logs the user in through the app's IM callback, and waits for the login. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application it first started with; screens open from this test's one
        java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        master = new DaoMaster(new DaoMaster.DevOpenHelper(app, null).getWritableDb());
        DaoUtil.injectTestDB(master, master.newSession());
        server = new StandInImServer().start(0);
        backend = new StandInBackend(new File(getClass().getResource("/message/responses").toURI()), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        IMCallback callback = (IMCallback) ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
        callback.setServerAddress(server.address());
        Robolectric.buildService(IMService.class).create().startCommand(0, 1);
        callback.loginIm(ME, 77, "13800000000", 1);
        await(() -> IMLoginManager.instance().isLoggedIn());
    }

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts a screen; it is closed (finished and destroyed, so its listeners go) after the test. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c;
    }

    private DaoMaster master;

    @After
    public void tearDown() throws Exception {
        for (ActivityController<? extends Activity> c : opened) {
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        IMLoginManager.instance().logOut();
        server.stop();
        backend.stop();
        master.getDatabase().close();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    /** Polls (running the main looper between polls) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The count-th consult message the server got, waiting (and running the main looper) until it has come. */
    protected IMConsult.IMConsultData sentMessage(int count) throws Exception {
        StandInImServer.Packet[] got = new StandInImServer.Packet[1];
        await(() -> {
            try {
                got[0] = server.await(9, 2049, count, 0);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return got[0] != null;
        });
        return IMConsult.IMConsultData.parseFrom(got[0].body);
    }
}
