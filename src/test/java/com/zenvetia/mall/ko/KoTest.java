package com.zenvetia.mall.ko;

import static com.zenvetia.mall.MallTestSupport.answer;
import static com.zenvetia.mall.MallTestSupport.await;
import static com.zenvetia.mall.MallTestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.mall.MallTestSupport;
import com.zenvetia.mall.R;
import com.zenvetia.mall.ko.detail.KoClassDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.backend.StandInBackend;

/** The free ("KO") courses: the goods list by its route, a course's page and its sign-up. */
@RunWith(RobolectricTestRunner.class)
public class KoTest {

    private static final String GOODS = KoPaths.GOODS_LIST.substring(1);
    private static final String SIGN_UP = KoPaths.SIGN_UP.substring(1);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInBackend backend;
    private File answers;

    @Before
    public void setUp() throws Exception {
        answers = folder.newFolder();
        backend = MallTestSupport.backend(answers);
        MallTestSupport.routeFromThisApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    private KoCommodityListActivity openList() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/ko/KoCommodityListActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(KoCommodityListActivity.class, intent).setup().get();
    }

    @Test
    public void theGoodsListShowsOpenCoursesAndAnOpenCourseOpensItsPage() throws Exception {
        answer(answers, GOODS, "[{\"productNo\":\"P1\",\"activityId\":3,\"name\":\"会计\",\"state\":1,\"examDate\":\"4月开考\"},"
                + "{\"productNo\":\"P2\",\"activityId\":4,\"name\":\"法学\",\"state\":0}]");
        KoCommodityListActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View open = list.getChildAt(1);
        assertEquals("会计", ((TextView) open.findViewById(R.id.majorName)).getText().toString());
        open.findViewById(R.id.wholeLayout).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KoClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1", detail.getStringExtra("bundleData"));
        assertEquals("3", detail.getStringExtra("bundleDataExt"));
    }

    @Test
    public void anEmptyGoodsListOffersARetry() throws Exception {
        answer(answers, GOODS, "[]");
        KoCommodityListActivity activity = openList();
        await(() -> activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    private KoClassDetailActivity openCourse() throws Exception {
        answer(answers, KoPaths.GOODS_DETAIL.substring(1), "{\"code\":200,\"data\":{\"name\":\"会计基础\","
                + "\"startTime\":\"5月1日开课\",\"lessonCount\":12,\"buyCount\":300,\"introduce\":\"零基础入门\","
                + "\"teachers\":[{\"name\":\"王老师\",\"intro\":\"注册会计师\"}],\"lessons\":[{\"name\":\"第一课\",\"time\":\"5月1日\"}]}}");
        Intent intent = KoClassDetailActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "P1", "3");
        KoClassDetailActivity activity = Robolectric.buildActivity(KoClassDetailActivity.class, intent).setup().get();
        await(() -> ((TextView) activity.findViewById(R.id.ko_detail_class_name)).length() > 0);
        assertEquals("300人已报名", ((TextView) activity.findViewById(R.id.ko_detail_signin_count)).getText().toString());
        assertEquals("共12课时", ((TextView) activity.findViewById(R.id.ko_detail_all_class)).getText().toString());
        activity.findViewById(R.id.ko_detail_signin_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmationDialogFragmentAccess.confirm(activity);
        await(() -> sent(backend, SIGN_UP) == 1);
        return activity;
    }

    @Test
    public void aCourseSignUpThatIsNotAllowedShowsTheNotSupportedDialog() throws Exception {
        MallTestSupport.signIn(RuntimeEnvironment.getApplication());
        answer(answers, SIGN_UP, "{\"code\":200,\"data\":false}");
        KoClassDetailActivity activity = openCourse();
        assertEquals("1024", backend.requests().stream().filter(r -> r.path.equals(SIGN_UP)).findFirst().get().params.get("userId"));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("alreaySignup") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alreaySignup");
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
    }

    /** An allowed sign-up goes on to the home screen (its route belongs to the shell) and shows no refusal. */
    @Test
    public void anAllowedSignUpShowsNoRefusal() throws Exception {
        answer(answers, SIGN_UP, "{\"code\":200,\"data\":true}");
        KoClassDetailActivity activity = openCourse();
        StandInBackend.Recorded request = backend.requests().stream().filter(r -> r.path.equals(SIGN_UP)).findFirst().get();
        assertEquals("P1", request.params.get("productNo"));
        assertEquals("3", request.params.get("activityId"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("alreaySignup") == null);
    }
}
