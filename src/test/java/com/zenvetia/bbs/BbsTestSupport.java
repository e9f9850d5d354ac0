package com.zenvetia.bbs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** What the community tests share: the stand-in backend and its answers, a signed-in user, waiting, finding text. */
public final class BbsTestSupport {
    private BbsTestSupport() {
    }

    public static StandInBackend backend(File responses) throws Exception {
        StandInBackend backend = new StandInBackend(responses, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        return backend;
    }

    public static void answer(File dir, String path, String json) throws Exception {
        File f = new File(dir, path + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void signIn(Context context, int userId, String nickName) throws Exception {
        AccountUtils.saveUserFromJson(context, new JSONObject().put("id", userId).put("userAuth", "auth-" + userId)
                .put("nickName", nickName).put("phoneNumber", "13800000000"), "13800000000");
    }

    /** ARouter keeps the application it was first started with; each test has its own. */
    public static void routeFrom(Context context) throws Exception {
        java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        field.setAccessible(true);
        field.set(null, context);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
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

    /** The row of the list that shows {@code view}: its ancestor just below the RecyclerView. */
    public static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Fails unless each view is drawn with room of its own: shown, laid out wider and higher than 0 px, and
     * covering none of the others (a layout that places nothing draws them all at one spot, or gives them 0 px).
     */
    public static void assertShownApart(View... views) {
        android.graphics.Rect[] rects = new android.graphics.Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            int[] at = new int[2];
            views[i].getLocationInWindow(at);
            rects[i] = new android.graphics.Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            if (!views[i].isShown() || rects[i].isEmpty()) {
                throw new AssertionError(views[i] + " is not shown: " + rects[i]);
            }
            for (int j = 0; j < i; j++) {
                if (android.graphics.Rect.intersects(rects[i], rects[j])) {
                    throw new AssertionError(views[i] + " at " + rects[i] + " covers " + views[j] + " at " + rects[j]);
                }
            }
        }
    }

    /** The requests sent to a path. */
    public static List<StandInBackend.Recorded> sent(StandInBackend backend, String path) {
        List<StandInBackend.Recorded> list = new ArrayList<>();
        for (StandInBackend.Recorded r : backend.requests()) {
            if (r.path.equals(path)) list.add(r);
        }
        return list;
    }

    /** The shown text view (laid out or not) whose text is {@code text}, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
