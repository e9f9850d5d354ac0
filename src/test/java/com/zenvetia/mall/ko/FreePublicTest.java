package com.zenvetia.mall.ko;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.entity.FreeStudyPublicEntity;
import com.zenvetia.mall.mall.MallMoreDataActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import standin.backend.StandInBackend;

/** The free public live courses: the home recommend block's sign-up and a course's timetable. */
@RunWith(RobolectricTestRunner.class)
public class FreePublicTest {

    private static final String STATUS_LIST = "joint/app/api/play/getLiveRoomStatusList";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
        MallTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    @Test
    public void signingUpFromTheHomeBlockShowsTheTeachersWeChatWhoseCopyLeadsToTheTimetable() throws Exception {
        answer(answers, "joint/app/freeStudyPublic/allSKu", "{\"code\":200,\"data\":[{\"classId\":5,\"videoId\":9,\"skuId\":1,"
                + "\"itemNo\":\"I5\",\"courseName\":\"会计公开课\",\"teacherWxId\":\"wx123\",\"countDown\":-10,"
                + "\"coursesStartTime\":\"明天19:00开课\"}]}");
        answer(answers, "joint/app/signUp/getStatus", "{\"code\":200,\"data\":0}");
        answer(answers, "joint/app/signUp/save", "{\"code\":200,\"data\":true}");
        AppCompatActivity host = Robolectric.buildActivity(com.zenvetia.mall.mall.MallMoreDataActivity.class).setup().get();
        HomeRecommendLayout block = new HomeRecommendLayout(host);
        host.setContentView(block);
        LinearLayout courses = block.findViewById(R.id.ll_container);
        await(() -> courses.getChildCount() == 1);
        View course = courses.getChildAt(0);
        assertEquals("会计公开课", ((TextView) course.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("我要报名", ((TextView) course.findViewById(R.id.button)).getText().toString());
        // The row asks for its sign-up state when shown; that answer comes before the tap, as it does for a user.
        await(() -> backend.requests().stream().anyMatch(r -> r.path.equals("joint/app/signUp/getStatus")));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        course.findViewById(R.id.button).performClick();
        await(() -> host.getSupportFragmentManager().findFragmentByTag("HomeFreePublicSignDialog") != null);
        JSONObject signUp = new JSONObject(backend.requests().stream()
                .filter(r -> r.path.equals("joint/app/signUp/save")).findFirst().get().body);
        assertEquals("5", signUp.getString("classId"));
        assertEquals("I5", signUp.getString("itemNo"));
        assertEquals("已报名", ((TextView) course.findViewById(R.id.button)).getText().toString());
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("HomeFreePublicSignDialog");
        assertEquals("wx123", ((TextView) dialog.requireView().findViewById(R.id.tv_wx)).getText().toString());

        dialog.requireView().findViewById(R.id.tv_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && !FreePublicListActivity.class.getName().equals(next.getComponent() == null ? null
                : next.getComponent().getClassName())) {
            next = shadowOf(host).getNextStartedActivity();
        }
        assertEquals(5, next.getIntExtra("classId", 0));
        assertEquals("wx123", next.getStringExtra("wxId"));
    }

    @Test
    public void theTeachersWeChatDialogClosesWhenTheScreenIsRecreatedUnderIt() throws Exception {
        ActivityController<MallMoreDataActivity> controller = Robolectric.buildActivity(MallMoreDataActivity.class).setup();
        AppCompatActivity host = controller.get();
        HomeRecommendLayout block = new HomeRecommendLayout(host);
        host.setContentView(block);
        FreeStudyPublicEntity course = new FreeStudyPublicEntity();
        course.setTeacherWxId("wx123");
        HomeKoViewModelAccessKt.getSignPub(new ViewModelProvider(host).get(HomeKoViewModel.class)).set(course);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("HomeFreePublicSignDialog"));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("HomeFreePublicSignDialog"));
    }

    @Test
    public void theTimetableListsTheLessonsAndOnlyAPastOneOpensItsRoom() throws Exception {
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        answer(answers, "joint/app/api/task/getTaskInfo", "{\"code\":200,\"data\":{\"taskList\":["
                + "{\"classId\":5,\"taskDate\":" + now + ",\"taskDateDetail\":{\"todayDataList\":{\"livePlay\":"
                + "[{\"videoId\":9,\"chapterName\":\"第一讲\",\"liveStartTime\":" + (now + 3600_000) + "}]}}},"
                + "{\"classId\":5,\"taskDate\":" + (now - day) + ",\"taskDateDetail\":{\"todayDataList\":{\"replay\":"
                + "[{\"videoId\":8,\"chapterName\":\"导学课\"}]}}}]}}");
        answer(answers, STATUS_LIST, "{\"code\":200,\"data\":[{\"videoId\":8,\"roomId\":77,\"liveStatus\":4}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreePublicListActivity.class)
                .putExtra("classId", 5).putExtra("videoId", 9).putExtra("wxId", "wx123");
        FreePublicListActivity activity = Robolectric.buildActivity(FreePublicListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("第一讲", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chapter_name)).getText().toString());
        View today = list.getChildAt(1);
        View replay = list.getChildAt(2);
        assertEquals("导学课", ((TextView) replay.findViewById(R.id.tv_chapter)).getText().toString());
        assertEquals("看重播", ((TextView) replay.findViewById(R.id.button)).getText().toString());
        assertEquals("未开始", ((TextView) today.findViewById(R.id.button)).getText().toString());

        long before = roomRequests(8);
        today.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        replay.performClick();
        await(() -> roomRequests(8) == before + 1);
    }

    @Test
    public void aTimetableLoadedAfterTheScreenIsRecreatedShowsTodaysLessonAndItsCountdown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreePublicListActivity.class)
                .putExtra("classId", 5).putExtra("videoId", 9).putExtra("wxId", "wx123");
        ActivityController<FreePublicListActivity> controller = Robolectric.buildActivity(FreePublicListActivity.class, intent).setup();
        await(() -> MallTestSupport.sent(backend, "joint/app/api/task/getTaskInfo") == 1);
        long now = System.currentTimeMillis();
        answer(answers, "joint/app/api/task/getTaskInfo", "{\"code\":200,\"data\":{\"taskList\":[{\"classId\":5,\"taskDate\":" + now
                + ",\"taskDateDetail\":{\"todayDataList\":{\"livePlay\":[{\"videoId\":9,\"chapterName\":\"第一讲\",\"liveStartTime\":"
                + (now + 3600_000) + "}]}}}]}}");
        controller.recreate();
        TextView chapter = controller.get().findViewById(R.id.tv_chapter_name);
        await(() -> "第一讲".equals(chapter.getText().toString()));
        assertTrue(((TextView) controller.get().findViewById(R.id.tv_countdown)).getText().toString().startsWith("0:59:"));
    }

    private long roomRequests(int videoId) {
        return backend.requests().stream().filter(r -> r.path.equals(STATUS_LIST) && r.body.contains("[" + videoId + "]")).count();
    }
}
