package com.zenvetia.happy.cloud.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenvetia.core.AppRouter;
import com.zenvetia.happy.cloud.MineSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** The home screen's tests: a logged-in user, and the backend answering from src/test/resources/home (a test may change an answer). */
public class HomeSupport extends MineSupport {
    @Override
    protected void before() throws Throwable {
        super.before();
        Path from = new File(getClass().getResource("/home/responses").toURI()).toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = dir.getRoot().toPath().resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        login(app);
        routeFrom(app);
    }

    public ActivityController<HomeActivity> controller;

    /** Opens the home screen by its route, as the app does after login, and waits for the shops. */
    public HomeActivity openHome() throws Exception {
        AppRouter.openHome();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(HomeActivity.class, started).setup();
        HomeActivity home = controller.get();
        await(() -> home.viewModel.getCourseShops().size() > 0);
        return home;
    }

    /** Removes a path's answer, so that its request fails (404). */
    public void fail(String path) {
        new File(dir.getRoot(), path + ".json").delete();
    }
}
