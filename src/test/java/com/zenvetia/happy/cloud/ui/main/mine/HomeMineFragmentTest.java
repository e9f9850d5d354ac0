package com.zenvetia.happy.cloud.ui.main.mine;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static com.zenvetia.happy.cloud.MineSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvetia.bbs.home.HomeControlTabLayout;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.launching.account.logout.LogOutActivity;
import com.zenvetia.happy.cloud.ui.main.HomeActivity;
import com.zenvetia.happy.cloud.ui.main.mine.download.MyDownloadActivity;
import com.zenvetia.happy.cloud.ui.main.mine.message.MessageCenterActivity;
import com.zenvetia.happy.cloud.ui.main.mine.setting.SettingActivity;
import com.zenvetia.happy.cloud.ui.setting.AboutUsActivity;
import com.zenvetia.happy.cloud.ui.setting.ProfileSettingActivity;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job: the mine tab of the home screen, logged in: the profile and progress it shows, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineFragmentTest {
    @Rule
    public MineSupport net = new MineSupport();

    private Application app;
    private HomeActivity home;
    private View mine;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MineSupport.login(app);
        MineSupport.routeFrom(app);
        net.answers("mine/home");
    }

    private void openTheMineTab() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.getViewModel().getSelectedOrderGoods().get() != null);
        ((HomeControlTabLayout) home.findViewById(R.id.layoutControlBar)).selectTab(3);
        await(() -> mineFragment() != null && mineFragment().getView() != null);
        mine = mineFragment().getView();
    }

    private Fragment mineFragment() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment) return f;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent opened(int row) {
        click(mine.findViewById(row));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Rows that ask the backend first open when it answers. */
    private Intent answered(int row) throws InterruptedException {
        click(mine.findViewById(row));
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The orders row opens once the page's address has come. */
    private Intent openedOnceLoaded(int row) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(home).peekNextStartedActivity() == null; i++) {
            click(mine.findViewById(row));
            Thread.sleep(20);
        }
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheProfileAndProgressAndOpensEachRow() throws Exception {
        openTheMineTab();
        await(() -> text(mine, R.id.tv_nick_name).equals("云同学"));
        assertEquals("UID:1024", text(mine, R.id.tv_zenvetia_id));
        assertEquals("TEL:138****0000", text(mine, R.id.tv_zenvetia_phone));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.study_progress).getVisibility());
        await(() -> text(mine, R.id.subject_count).equals("3科"));
        assertEquals("90分钟", text(mine, R.id.study_time));
        assertEquals("ORD1", net.last("lexuesv/app/getLearningProgress").params.get("ordSerialNo"));

        assertOpens(MessageCenterActivity.class, opened(R.id.messageCenter));
        assertOpens(MyDownloadActivity.class, opened(R.id.myDownload));
        assertOpens(LogOutActivity.class, opened(R.id.ll_my_coupons));
        assertOpens(AboutUsActivity.class, opened(R.id.aboutUs));
        Intent calendar = opened(R.id.mine_of_course_calendar);
        assertOpens(CourseCalendarActivity.class, calendar);
        assertEquals(5L, calendar.getLongExtra("merchantId", 0));
        Intent progress = opened(R.id.study_progress);
        assertOpens(StudyProgressActivity.class, progress);
        Intent orders = openedOnceLoaded(R.id.mine_of_my_orders);
        assertOpens(ZenvetiaWebActivity.class, orders);
        assertEquals("http://127.0.0.1/orders", orders.getStringExtra("url"));
        Intent subjects = answered(R.id.mine_of_manage_subject);
        assertEquals("http://127.0.0.1/subjects", subjects.getStringExtra("url"));
        assertEquals("科目管理", subjects.getStringExtra("title"));
        assertEquals("MY", net.last("lexuesv/app/needSwitchSubject").params.get("pagePath"));
        assertOpens(ProfileSettingActivity.class, answered(R.id.ll_head_top));
    }

    /** The settings page hands back the shop picked there, which the home screen then selects. */
    @Test
    public void settingsResultSelectsTheShop() throws Exception {
        openTheMineTab();
        Intent settings = opened(R.id.setting);
        assertOpens(SettingActivity.class, settings);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("merchantId", 6L));
        assertEquals(6L, home.getViewModel().getSelectedCourseShop().get().getMerchantId());
        await(() -> "6".equals(net.last("lexuesv/app/getOrders").params.get("merchantId")));
    }

    /** Clearing the cache asks first, then empties the tables and the app's files. */
    @Test
    public void clearCacheEmptiesTablesAndFiles() throws Exception {
        openTheMineTab();
        DaoUtil.getDaoSession(app).getVodDownLoadMyEntityDao().insert(new VodDownLoadMyEntity());
        File video = new File(app.getExternalFilesDir(null), "v.mp4");
        assertTrue(video.createNewFile());
        click(mine.findViewById(R.id.ll_clear_cache));
        ShadowDialog.getLatestDialog().findViewById(R.id.core_dialog_positive).performClick();
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DaoUtil.getDaoSession(app).getVodDownLoadMyEntityDao().count());
        assertTrue(!video.exists());
    }

    /** A failed progress hides its block; a failed profile leaves the stored account's number, masked. */
    @Test
    public void failedProgressHidesItAndFailedProfileKeepsTheStoredOne() throws Exception {
        net.answer("lexuesv/app/getLearningProgress", "{\"code\":500}").answer("appServer/user/getUserInfo", "{\"rs\":0}");
        openTheMineTab();
        await(() -> net.sent("lexuesv/app/getLearningProgress") > 0 && net.sent("appServer/user/getUserInfo") > 0);
        await(() -> mine.findViewById(R.id.study_progress).getVisibility() == View.GONE);
        assertEquals("UID:1024", text(mine, R.id.tv_zenvetia_id));
        assertEquals("TEL:138****0000", text(mine, R.id.tv_zenvetia_phone));
    }
}
