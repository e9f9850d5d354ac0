package com.zenvetia.happy.cloud.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvetia.bbs.home.HomeControlTabLayout;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.DaoMaster;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.customview.dialog.ChangeShopDialog;
import com.zenvetia.happy.cloud.ui.main.mine.message.MessageDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/** The home screen as SplashNavigator opens it for a signed-in user, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private StandInBackend backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        DaoMaster master = new DaoMaster(new DaoMaster.DevOpenHelper(context, null).getWritableDb());
        DaoUtil.injectTestDB(master, master.newSession());
        AccountUtils.saveUserFromJson(context, new JSONObject().put("id", 1024).put("userAuth", "a")
                .put("nickName", "小云"), "13800000000");
        backend = new StandInBackend(new File(getClass().getResource("/home/responses").toURI()), null).start(0);
        System.setProperty(NetEnv.SERVER_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetEnv.SERVER_PROPERTY);
    }

    @Test
    public void opensOnLearnTabAndOffersTheShopPickWhenThereAreTwo() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, new Intent(context, HomeActivity.class)).setup();
        HomeActivity home = c.get();
        HomeControlTabLayout bar = home.findViewById(R.id.layoutControlBar);
        ViewPager2 pager = home.findViewById(R.id.homeViewPager);
        assertEquals(4, bar.getChildCount());
        assertEquals(1, pager.getCurrentItem());

        await(() -> home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog") != null);
        ChangeShopDialog dialog = (ChangeShopDialog) home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog");
        RecyclerView shops = dialog.requireView().findViewById(R.id.recyclerView);
        assertEquals(2, shops.getAdapter().getItemCount());
        // the first shop shows the web index tab
        assertEquals(View.VISIBLE, bar.getChildAt(0).getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        shops.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.confirm_change_tv).performClick();
        await(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("getOrders") && "12".equals(r.params.get("merchantId"))));
        assertEquals(12L, home.viewModel.getSelectedCourseShop().get().getMerchantId());
        assertEquals(View.GONE, bar.getChildAt(0).getVisibility());

        // the tab bar switches pages
        bar.selectTab(2);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void noticeLinkOpensTheMessageDetail() {
        Intent intent = new Intent(context, HomeActivity.class).setData(Uri.parse("zenvetia://home?noticeId=77"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(home).getNextStartedActivity();
        while (started != null && !MessageDetailActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull(started);
        assertTrue(started.getExtras().toString().contains("77"));
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
