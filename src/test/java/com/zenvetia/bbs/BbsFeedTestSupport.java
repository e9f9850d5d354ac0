package com.zenvetia.bbs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The community tests' backend (answers from src/test/resources/bbsfeed), waiting and view lookups. */
public final class BbsFeedTestSupport {

    private BbsFeedTestSupport() {
    }

    public static StandInBackend startBackend() throws Exception {
        StandInBackend backend = new StandInBackend(new File(BbsFeedTestSupport.class.getResource("/bbsfeed").toURI()), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        routeFromThisApplication();
        return backend;
    }

    public static void stopBackend(StandInBackend backend) {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    /** ARouter keeps the application it was first started with; each test has its own. */
    private static void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    public static void login(int userId) {
        Context context = RuntimeEnvironment.getApplication();
        AccountUtils.setUserId(context, String.valueOf(userId));
        AccountUtils.setLoggedIn(context, true);
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The requests the backend got for a path. */
    public static List<StandInBackend.Recorded> requestsTo(StandInBackend backend, String path) {
        List<StandInBackend.Recorded> found = new ArrayList<>();
        for (StandInBackend.Recorded r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The texts shown under a view, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible text view showing exactly this text. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
