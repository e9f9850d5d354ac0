package com.zenvetia.happy.cloud.ui.main.mine.setting;

import static com.zenvetia.happy.cloud.MineSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.main.ChangeShopBottomSheetDialog;
import com.zenvetia.happy.cloud.ui.main.widget.SettingBar;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String SHOPS = "lexuesv/app/myMerchantList/v2";

    @Rule
    public MineSupport net = new MineSupport();

    @Before
    public void login() throws Exception {
        MineSupport.login(RuntimeEnvironment.getApplication());
        AccountUtils.setHomeLearnLastShopId(RuntimeEnvironment.getApplication(), 22);
    }

    private static String shopName(SettingActivity activity) {
        SettingBar bar = activity.findViewById(R.id.chooseSchool);
        return ((TextView) bar.getChildAt(2)).getText().toString();
    }

    /** Job: the shop switch. The last shop is preselected; the sheet picks another, which goes back as the result. */
    @Test
    public void switchesShopThroughTheSheetAndReturnsIt() throws Exception {
        net.answer(SHOPS, "{\"code\":200,\"data\":[{\"merchantId\":11,\"merchantShortName\":\"北京校区\"},"
                + "{\"merchantId\":22,\"merchantShortName\":\"上海校区\"}]}");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = c.get();
        await(() -> shopName(activity).equals("上海校区"));
        // The page's own header with its back button is the bar: no action bar covers it.
        assertNull(activity.getSupportActionBar());
        assertEquals("1024", net.last(SHOPS).params.get("stuId"));

        MineSupport.click(activity.findViewById(R.id.chooseSchool));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(ChangeShopBottomSheetDialog.class, sheet.getClass());
        WheelView wheel = sheet.findViewById(R.id.my_shops);
        assertEquals(1, wheel.getSelectedPosition());
        wheel.setSelectedPosition(0);
        sheet.findViewById(R.id.btn_ok).performClick();
        assertEquals("北京校区", shopName(activity));

        activity.findViewById(R.id.ivGoBack).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(11L, shadowOf(activity).getResultIntent().getLongExtra("merchantId", 0));
    }

    /** One shop needs no switch; a failed list leaves no shop, and the result carries none. */
    @Test
    public void oneShopOrNoListGivesNoSheet() throws Exception {
        net.answer(SHOPS, "{\"code\":200,\"data\":[{\"merchantId\":11,\"merchantShortName\":\"北京校区\"}]}");
        SettingActivity one = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> shopName(one).equals("北京校区"));
        MineSupport.click(one.findViewById(R.id.chooseSchool));
        assertEquals("只有一个店铺，无需切换~", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        net.answer(SHOPS, "{\"code\":500}");
        SettingActivity none = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> net.sent(SHOPS) == 2);
        none.onBackPressed();
        assertEquals(-1L, shadowOf(none).getResultIntent().getLongExtra("merchantId", -1));
    }

    /** Job: the permission page shows each permission's state and opens the app's system settings. */
    @Test
    public void permissionPageShowsCalendarStateAndOpensSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MineSupport.click(activity.findViewById(R.id.permissionsSetting));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionSettingsActivity.class.getName(), next.getComponent().getClassName());

        PermissionSettingsActivity page = Robolectric.buildActivity(PermissionSettingsActivity.class, next).setup().get();
        TextView calendar = page.findViewById(R.id.calendar_row);
        assertEquals("去设置 >", calendar.getText().toString());
        assertEquals("(已关闭)", ((TextView) page.findViewById(R.id.calendar_status)).getText().toString());
        calendar.performClick();
        assertEquals(Manifest.permission.READ_CALENDAR, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        page = Robolectric.buildActivity(PermissionSettingsActivity.class, next).setup().get();
        assertEquals("已允许 >", ((TextView) page.findViewById(R.id.calendar_row)).getText().toString());

        page.findViewById(R.id.calendar_row).performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals("package:" + page.getPackageName(), String.valueOf(settings.getData()));
    }
}
