package com.zenvetia.happy.cloud.ui.main;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static com.zenvetia.happy.cloud.MineSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvetia.bbs.home.HomeControlTabLayout;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.customview.dialog.ChangeShopDialog;
import com.zenvetia.happy.cloud.ui.learn.CourseQuestionListFragment;
import com.zenvetia.happy.cloud.ui.main.mine.HomeMineFragment;
import com.zenvetia.happy.cloud.ui.main.mine.message.MessageDetailActivity;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebFragment;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebNoToolbarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job: the home screen a logged-in user lands on: its tab bar, the shop pick, the protocol check and the notice link. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public HomeSupport net = new HomeSupport();

    @Test
    public void opensOnLearnTabSwitchesTabsAndPicksAShop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        HomeActivity home = net.openHome();
        assertNull(home.getSupportActionBar());
        HomeControlTabLayout bar = home.findViewById(R.id.layoutControlBar);
        ViewPager2 pager = home.findViewById(R.id.homeViewPager);
        assertEquals(1, pager.getCurrentItem());
        await(() -> home.viewModel.getLessonInfo().getValue() != null && home.viewModel.getUnreadCount().getValue() == 3);
        assertEquals("第3节：管理的职能", ((TextView) home.findViewById(R.id.lesson_name)).getText().toString());
        assertEquals("1024", net.last("lexuesv/app/liveLessonListSync").params.get("stuId"));

        // two shops: the pick is offered; the second one (no web index) reloads the orders
        await(() -> home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog") != null);
        ChangeShopDialog dialog = (ChangeShopDialog) home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog");
        RecyclerView shops = dialog.requireView().findViewById(R.id.recyclerView);
        assertEquals("学校二", ((TextView) shops.getChildAt(1).findViewById(R.id.shop_name_tv)).getText().toString());
        shops.getChildAt(1).performClick();
        click(dialog.requireView().findViewById(R.id.confirm_change_tv));
        await(() -> "12".equals(net.last("lexuesv/app/getOrders").params.get("merchantId")));
        assertEquals(View.GONE, bar.getChildAt(0).getVisibility());

        Class<?>[] pages = {ZenvetiaWebFragment.class, null, CourseQuestionListFragment.class, HomeMineFragment.class};
        for (int tab : new int[]{2, 3, 0}) {
            click(((ViewGroup) bar.getChildAt(tab)).getChildAt(0));
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("f" + tab).getClass() == pages[tab]);
        }
        // the web index shows the site's index; Back with no page behind it leaves the home screen
        shadowOf(home.getMainLooper()).idle();
        WebView web = home.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.web_view);
        assertEquals(NetEnv.getBaseUrl(), shadowOf(web).getLastLoadedUrl());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void notNowKeepsTheShopAndDontRemindIsKept() throws Exception {
        HomeActivity home = net.openHome();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog") != null);
        ChangeShopDialog dialog = (ChangeShopDialog) home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog");
        click(dialog.requireView().findViewById(R.id.remind_tv));
        assertTrue(AccountUtils.isChangeShopDialog(home));
        click(dialog.requireView().findViewById(R.id.no_change_tv));
        shadowOf(home.getMainLooper()).idle();
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertEquals(11L, home.viewModel.getSelectedCourseShop().get().getMerchantId());
    }

    @Test
    public void theShopPickClosesWhenTheScreenIsRecreatedUnderIt() throws Exception {
        HomeActivity home = net.openHome();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog") != null);
        HomeActivity again = net.controller.recreate().get();
        shadowOf(again.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog"));
    }

    @Test
    public void oneShopAndAnUnsignedProtocolOpenTheProtocolInsteadOfThePick() throws Exception {
        net.answer("lexuesv/app/myMerchantList/v2", "{\"code\":200,\"data\":[{\"merchantId\":11,\"merchantShortName\":\"示例学院\",\"showAppIndex\":1}]}")
                .answer("lexuesv/app/unSignProtocolList", "{\"code\":200,\"data\":[{\"merchantId\":\"11\",\"protocolSignUrl\":\"https://sign.example/p/1\"}]}");
        HomeActivity home = net.openHome();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZenvetiaWebNoToolbarActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://sign.example/p/1", web.getStringExtra("url"));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ChangeShopDialog"));
        assertEquals(View.VISIBLE, ((HomeControlTabLayout) home.findViewById(R.id.layoutControlBar)).getChildAt(0).getVisibility());
    }

    @Test
    public void aRefusedShopListSaysWhy() throws Exception {
        net.answer("lexuesv/app/myMerchantList/v2", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.viewModel.getLoadFailed().getValue());
        assertNull(home.viewModel.getSelectedCourseShop().get());
    }

    @Test
    public void noticeLinkOpensTheMessage() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setData(Uri.parse("zenvetia://home?noticeId=77"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started;
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (!MessageDetailActivity.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(started.getExtras().toString().contains("77"));
    }

    @Test
    public void aNoticeLinkWithoutAnIdOpensNoMessage() throws Exception {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).setData(Uri.parse("zenvetia://home?noticeId="));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(MessageDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
