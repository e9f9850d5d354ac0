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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The community tests' backend (answers from src/test/resources/bbsfeed), waiting and view lookups. */
public final class BbsFeedTestSupport {

    private BbsFeedTestSupport() {
    }

    public static StandInBackend startBackend() throws Exception {
        return startBackend(new File(BbsFeedTestSupport.class.getResource("/bbsfeed").toURI()));
    }

    /**
     * The backend with some answers changed: pairs of path (no ".json") and answer; a null answer
     * takes the path's file away (the backend then answers 404).
     */
    public static StandInBackend startBackendWith(String... pathsAndAnswers) throws Exception {
        return startBackend(copyAnswers(pathsAndAnswers).toFile());
    }

    /** A copy of the answers, changed as startBackendWith says, for a test that changes them while it runs. */
    public static Path copyAnswers(String... pathsAndAnswers) throws Exception {
        Path source = Paths.get(BbsFeedTestSupport.class.getResource("/bbsfeed").toURI());
        Path copy = Files.createTempDirectory("bbsfeed");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        for (int i = 0; i + 1 < pathsAndAnswers.length; i += 2) {
            Path file = copy.resolve(pathsAndAnswers[i] + ".json");
            if (pathsAndAnswers[i + 1] == null) {
                Files.deleteIfExists(file);
            } else {
                Files.createDirectories(file.getParent());
                Files.write(file, pathsAndAnswers[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return copy;
    }

    public static StandInBackend startBackend(File responses) throws Exception {
        StandInBackend backend = new StandInBackend(responses, null).start(0);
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

    /** Waits until every text shows under the root; on timeout says what does show. */
    public static void waitForTexts(View root, String... wanted) throws InterruptedException {
        try {
            waitFor(() -> {
                for (String text : wanted) {
                    if (findText(root, text) == null) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("wanted " + java.util.Arrays.toString(wanted) + ", shown " + texts(root));
        }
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

    /**
     * Taps a view: the view itself or, when it has no listener, its nearest ancestor that has one;
     * inside a list row without one, the list's item click.
     */
    public static void tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // A row of a list: the list's item click.
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            target = (View) target.getParent();
        }
        (target != null && target.hasOnClickListeners() ? target : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first visible view showing exactly this text (see {@link #tap}). */
    public static void tapText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        tap(view);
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

    /**
     * Picks a small picture in the gallery the page just opened (GalleryFinal's picker, handed a
     * file as the system's picker would).
     */
    public static void pickPicture(android.app.Activity page) throws java.io.IOException {
        android.content.Intent gallery = shadowOf(page).getNextStartedActivity();
        if (gallery == null) {
            gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        android.app.Activity picker = org.robolectric.Robolectric.buildActivity(cn.finalteam.galleryfinal.GalleryPickActivity.class, gallery).setup().get();
        File picture = File.createTempFile("note", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(system, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
    }
}
