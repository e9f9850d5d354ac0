package com.zenvetia.message;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.router.messageservice.mipushservice.MessagePushService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.Map;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import standin.backend.StandInBackend;

/** The group, one-to-one and notice screens' tests: the user logged in on the app and on the IM link. */
public abstract class ChatScreensTestBase extends ImTestBase {

    static final int GROUP = 61;

    private File responses;

    /** Logged in on the app; the backend answers from a copy of the test answers, which a test may change. */
    @Before
    public void logInOnTheApp() throws Exception {
        AccountUtils.setLoggedIn(app, true);
        AccountUtils.setUserId(app, "77");
        Path from = Paths.get(getClass().getResource("/message/responses").toURI());
        responses = Files.createTempDirectory("responses").toFile();
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path to = responses.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to);
                }
            }
        }
        backend.stop();
        backend = new StandInBackend(responses, null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    /** The push handler; ARouter keeps the one an earlier test made, so it is given this test's application. */
    MessagePushService push() {
        MessagePushService service = (MessagePushService) ARouter.getInstance().build("/message/MessagePushServiceImpl").navigation();
        service.init(app);
        return service;
    }

    /** The backend answers a path with this JSON from now on (null: it has no answer for it, a failure). */
    void answer(String path, String json) throws Exception {
        File file = new File(responses, path + ".json");
        if (json == null) {
            Files.deleteIfExists(file.toPath());
        } else {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The last request the backend got on a path (waiting for it), by its parameters. */
    Map<String, String> lastRequest(String path) throws InterruptedException {
        StandInBackend.Recorded[] found = new StandInBackend.Recorded[1];
        await(() -> {
            for (StandInBackend.Recorded r : backend.requests()) {
                if (r.path.equals(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        assertNotNull(path, found[0]);
        return found[0].params;
    }

    /** Lets answers on their way arrive: the main looper runs for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    interface Action {
        void run() throws Exception;
    }

    /** The screen that the action starts (waiting for it); screens started before are forgotten. */
    Intent startedBy(Action action) throws Exception {
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        shadow.clearNextStartedActivities();
        action.run();
        await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    static SessionEntity session(long id, ChatType type, String name) {
        SessionEntity s = new SessionEntity();
        s.setSessionId(id);
        s.setSessionType(type.ordinal());
        s.setSessionName(name);
        return s;
    }
}
