package com.zenvetia.happy.cloud.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.SubjectShopEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.happy.cloud.MineSupport;
import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.web.ZenvetiaWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The learn part's dialogs that no screen opens yet: renewal reminder, attendance explanation, customer service, the subject choice list. */
@RunWith(RobolectricTestRunner.class)
public class LearnDialogsTest {
    private FragmentActivity host;

    @Before
    public void host() throws Exception {
        MineSupport.routeFrom(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private View show(DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    @Test
    public void renewalReminderOpensTheOrdersRenewPage() {
        RemindDueToDialog dialog = RemindDueToDialog.Companion.newInstance(new IsShowRemindDialogData("名校冲刺班", 7), "小云", "ORD-1");
        View view = show(dialog);
        assertTrue(((TextView) view.findViewById(R.id.tv_content)).getText().toString().startsWith("小云同学，你的【名校冲刺班】名校冲刺备战班服务期将于7天后到期"));
        view.findViewById(R.id.tv_immediately_renewed).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZenvetiaWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(NetEnv.getBaseUrl() + "h5/renew/ORD-1/2", web.getStringExtra("url"));
    }

    @Test
    public void attendanceExplanationShowsTheShopsRuleOnLines() {
        AccountUtils.setAttendanceDesc(host, "满30分钟\\n记为出勤");
        AttendanceDescDialog dialog = new AttendanceDescDialog();
        View view = show(dialog);
        assertEquals("满30分钟\n记为出勤", ((TextView) view.findViewById(R.id.content)).getText().toString());
        view.findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void customerServiceShowsTheCodeOrItsAbsence() {
        boolean[] closed = {false};
        CourseShopContactCustomerDialogView none = new CourseShopContactCustomerDialogView(host, null, () -> {
            closed[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tv_save).getVisibility());
        none.findViewById(R.id.iv_close).performClick();
        assertTrue(closed[0]);

        CourseShopContactCustomerDialogView code = new CourseShopContactCustomerDialogView(host, "https://img.example/qr.png", () -> kotlin.Unit.INSTANCE);
        assertEquals(View.GONE, code.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.VISIBLE, code.findViewById(R.id.iv_qr_code).getVisibility());
    }

    @Test
    public void subjectChoiceListShowsASubjectsRow() {
        SubjectShopEntity subject = new SubjectShopEntity();
        subject.setSubjectId(554L);
        subject.setSubjectName("英语");
        SetLastLearnSubjectAdapter adapter = new SetLastLearnSubjectAdapter();
        adapter.setList(Collections.singletonList(subject));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("英语", ((TextView) list.getChildAt(0).findViewById(R.id.subject_name_tv)).getText().toString());
    }
}
