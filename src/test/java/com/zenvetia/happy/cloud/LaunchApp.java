package com.zenvetia.happy.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.NetEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.backend.StandInBackend;
import standin.im.StandInImServer;

/**
 * Starts the app as Android does (the Application, then the launcher) under Robolectric, with the stand-in backend
 * answering from src/test/resources/launch (or -Dlaunch.responses=dir) and the stand-in IM server, and goes on as a user does: the splash
 * counts down, the privacy dialog is accepted, and the screen that SplashNavigator starts is shown. At each screen
 * it prints the view tree (class, id, text) and writes a PNG to target/launch/. Not a test: run it with
 * {@code mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    private final File out = new File("target/launch");
    private StandInBackend backend;
    private StandInImServer imServer;
    private int shot;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Before
    public void startBackend() throws Exception {
        backend = new StandInBackend(new File(System.getProperty("launch.responses", "src/test/resources/launch")), null);
        backend.start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
        imServer = new StandInImServer().start(0);
        System.setProperty(ApiConfig.IM_SERVER_PROPERTY, imServer.address());
        out.mkdirs();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        imServer.stop();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        Activity splash = start(main);
        show("splash", splash.getWindow().getDecorView());

        // The splash counts down three seconds, then asks for consent.
        TextView timer = splash.findViewById(id("tv_timer_launching_act"));
        for (int second = 1; second <= 2; second++) {
            idle(Duration.ofSeconds(1));
            System.out.println("  after " + second + " s the splash shows \"" + timer.getText() + "\"");
        }
        idle(Duration.ofSeconds(2));
        DialogFragment privacy = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("privacyAgree");
        Dialog dialog = privacy.getDialog();
        show("privacy dialog", dialog.getWindow().getDecorView());

        dialog.findViewById(id("privacy_submit")).performClick();
        idle(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("After consent SplashNavigator started " + next.getComponent().getClassName());
        Activity screen = start(next);
        show(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        for (int i = 0; i < 100 && backend.requests().isEmpty(); i++) {
            Thread.sleep(20);
            idle(Duration.ofMillis(20));
        }
        for (StandInBackend.Recorded request : backend.requests()) {
            System.out.println("Backend got " + request.method + " /" + request.path + " " + request.params);
        }
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    show(f.getClass().getSimpleName(), ((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(Duration.ofMillis(500));
        return activity;
    }

    private void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private void show(String screen, View root) throws Exception {
        System.out.println("== " + screen);
        print(root, "  ");
        File png = new File(out, String.format("%02d-%s.png", ++shot, screen.replace(' ', '-')));
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  -> " + png.getPath());
    }

    private void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
