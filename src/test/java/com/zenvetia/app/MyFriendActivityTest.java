package com.zenvetia.app;

import static com.zenvetia.course.CourseTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.ui.setting.MyFriendActivity;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.course.CourseTestSupport;
import com.zenvetia.happy.cloud.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.backend.StandInBackend;

/** The friends screen (/app/myfriendactivity): followers and follows from the backend, an empty list's tip. */
@RunWith(RobolectricTestRunner.class)
public class MyFriendActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInBackend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theFollowerTabListsFollowersAndAnEmptyFollowTabSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File responses = tmp.newFolder("responses");
        backend = CourseTestSupport.backend(responses);
        CourseTestSupport.write(responses, "appServer/user/getFollowerList.json",
                "{\"code\":200,\"data\":[{\"userId\":1,\"userNickName\":\"小林\",\"signature\":\"加油\",\"isVip\":1},"
                        + "{\"userId\":2,\"userNickName\":\"小周\"}]}");
        CourseTestSupport.write(responses, "appServer/user/getFollowList.json", "{\"code\":200,\"data\":[]}");

        CourseTestSupport.routeFromThisApplication(app);
        ARouter.getInstance().build("/app/myfriendactivity").withInt("type", 1).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        MyFriendActivity activity = Robolectric.buildActivity(MyFriendActivity.class, intent).setup().get();

        PreloadListView list = activity.findViewById(R.id.lv_follow);
        ListView rows = list.getRefreshableView();
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 2);
        View first = rows.getAdapter().getView(1, null, rows);
        assertEquals("小林", ((TextView) first.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("appServer/user/getFollowerList", backend.requests().get(0).path);

        activity.findViewById(R.id.tv_follow).performClick();
        await(() -> activity.findViewById(R.id.rl_my_follow_empty) != null
                && activity.findViewById(R.id.rl_my_follow_empty).getVisibility() == View.VISIBLE);
        assertEquals("还没有关注任何人", ((TextView) activity.findViewById(R.id.tv_empty_tips)).getText().toString());
    }
}
