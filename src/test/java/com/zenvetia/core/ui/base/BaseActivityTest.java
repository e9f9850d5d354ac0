package com.zenvetia.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenvetia.bbs.wechat.LaunchWechatApp;
import com.zenvetia.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static LaunchWechatApp launch(String wxUserName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchWechatApp.class)
                .putExtra("wxUserName", wxUserName)
                .putExtra("wxPath", "pages/index");
        return Robolectric.buildActivity(LaunchWechatApp.class, intent).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void screenShowsItsTitleInTheBarAndTheBarsBackClosesIt() {
        LaunchWechatApp activity = launch("gh_mini");

        TextView title = activity.getActionBarView().findViewById(R.id.actionbarTitle);
        assertEquals("跳转中", title.getText().toString());
        assertTrue(activity.getSupportActionBar().isShowing());

        assertFalse(activity.isFinishing());
        activity.getActionBarView().findViewById(R.id.actionbarButtonBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leaveDialogShowsItsTextsAndItsCancelClosesTheScreen() {
        LaunchWechatApp activity = launch("gh_mini");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("即将离开星光网校\n打开微信小程序", text(dialog, R.id.core_dialog_message));
        assertEquals("取消", text(dialog, R.id.core_dialog_negative));
        assertEquals("确定", text(dialog, R.id.core_dialog_positive));

        dialog.findViewById(R.id.core_dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAMiniProgramTheScreenClosesAtOnce() {
        assertTrue(launch(null).isFinishing());
    }
}
