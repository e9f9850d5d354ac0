package com.zenvetia.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenvetia.core.R;
import com.zenvetia.core.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void builderShowsItsTextsAndCallsItsListeners() {
        List<String> clicks = new ArrayList<>();
        Dialog dialog = new DialogUtils.DialogBuilder(context)
                .setTitle("清除缓存")
                .setMessage("是否确认清除缓存？")
                .setNegativeText("暂不处理")
                .setPositiveText("确认清理")
                .setNegativeListener(v -> clicks.add("negative"))
                .setPositiveListener(v -> clicks.add("positive"))
                .create();
        dialog.show();

        assertEquals("清除缓存", text(dialog, R.id.core_dialog_title));
        assertEquals("是否确认清除缓存？", text(dialog, R.id.core_dialog_message));
        assertEquals("暂不处理", text(dialog, R.id.core_dialog_negative));
        assertEquals("确认清理", text(dialog, R.id.core_dialog_positive));

        dialog.findViewById(R.id.core_dialog_positive).performClick();
        assertEquals(List.of("positive"), clicks);
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.core_dialog_negative).performClick();
        assertEquals(List.of("positive", "negative"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutNegativeTextOnlyThePositiveButtonShows() {
        Dialog dialog = new DialogUtils.DialogBuilder(context)
                .setMessage(R.string.core_no_network_tips)
                .create();
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.core_dialog_title).getVisibility());
        assertEquals(context.getString(R.string.core_no_network_tips), text(dialog, R.id.core_dialog_message));
        assertEquals(View.GONE, dialog.findViewById(R.id.core_dialog_negative).getVisibility());
        assertEquals(context.getString(R.string.core_confirm), text(dialog, R.id.core_dialog_positive));
    }

    @Test
    public void confirmListenerGetsTheDialogAndKeepsItOpen() {
        Dialog[] handed = new Dialog[1];
        Dialog dialog = new DialogUtils.DialogBuilder(context)
                .setMessage("解散该群？")
                .setPositiveText("解散")
                .setPositiveDialogListener(d -> handed[0] = d)
                .create();
        dialog.show();

        dialog.findViewById(R.id.core_dialog_positive).performClick();
        assertSame(dialog, handed[0]);
        assertTrue(dialog.isShowing());
    }
}
