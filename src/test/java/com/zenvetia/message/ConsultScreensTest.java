package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.ui.activity.ConsultAppointmentDetailActivity;
import com.zenvetia.message.ui.activity.TeacherEmptyActivity;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.zenvetia.message.ui.chat.teacher.ConsultMajorActivity;
import com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity;
import com.zenvetia.message.ui.chat.teacher.TeacherNoticeActivity;
import com.zenvetia.message.widget.AddWxDialog;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.StandInBackend;

/** The screens around the consult chat, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ConsultScreensTest extends ImTestBase {

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Map<String, String> lastRequest(String path) {
        StandInBackend.Recorded found = null;
        for (StandInBackend.Recorded r : backend.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        assertNotNull(path, found);
        return found.params;
    }

    @Test
    public void majorChoiceOpensTheOrdersChat() throws Exception {
        await(() -> ConsultDBHelper.getAllSessionByChatType(app, ChatType.TEACHER.ordinal()).size() == 2);
        ConsultMajorActivity major = launch(ConsultMajorActivity.class, new Intent(app, ConsultMajorActivity.class)).get();
        ListView list = major.findViewById(R.id.m_consult_list);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        Intent chat = nextStarted();
        assertEquals(ConsultChatActivityrv.class.getName(), chat.getComponent().getClassName());
        SessionEntity session = chat.getParcelableExtra("mSessionEntity");
        assertEquals(((ConsultSessionEntity) list.getAdapter().getItem(1)).getOrderId(), session.getSessionId());
    }

    @Test
    public void evaluationSendsLevelTagsAndAtMost200Characters() throws Exception {
        ConsultSessionEntity stored = new ConsultSessionEntity();
        stored.setSessionId(ORDER);
        stored.setOrderId(ORDER);
        stored.setChatType(ChatType.TEACHER.ordinal());
        ConsultDBHelper.saveConsultSession(app, stored);
        SessionEntity session = new SessionEntity();
        session.setSessionId(ORDER);
        session.setSessionType(ChatType.TEACHER.ordinal());
        ConsultInfoModel info = new ConsultInfoModel();
        info.setOrderId(ORDER);
        info.setConsultId(7);
        info.setTeacherId(9001);
        info.setTeacherIdentity(2);
        info.setTeacherName("王老师");
        ConsultManager.getInstance().setConsultCommentState(false);

        EvaluateTeacherActivity evaluate = launch(EvaluateTeacherActivity.class, EvaluateTeacherActivity.createIntent(app, session, info, "2")).get();
        // picking a level shows its tags once the tag list has come
        RadioButton level3 = evaluate.findViewById(R.id.m_rb_3);
        RecyclerView tags = evaluate.findViewById(R.id.evaluate_label_list);
        await(() -> {
            ((RadioButton) evaluate.findViewById(R.id.m_rb_1)).setChecked(true);
            level3.setChecked(true);
            return tags.getAdapter().getItemCount() == 1;
        });
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 1000);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText text = evaluate.findViewById(R.id.m_edit_text);
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            tooLong.append('好');
        }
        text.setText(tooLong);
        assertEquals(200, text.getText().length());
        evaluate.findViewById(R.id.m_submit_btn).performClick();

        await(evaluate::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
        Map<String, String> sent = lastRequest("api/singleChat/submitEvaluation");
        assertEquals("2", sent.get("level"));
        assertEquals("31", sent.get("tags"));
        assertEquals(200, sent.get("content").length());
        assertEquals("9001", sent.get("teacherId"));
        assertFalse(ConsultManager.getInstance().isConsultNeedComment(ChatType.TEACHER.ordinal()));
    }

    @Test
    public void teacherNoticesAreListed() throws Exception {
        TeacherNoticeActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), ORDER);
        TeacherNoticeActivity notices = launch(TeacherNoticeActivity.class, nextStarted()).get();
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) notices.findViewById(R.id.m_notice_list_view)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        assertEquals(String.valueOf(ORDER), lastRequest("api/singleChat/getTeacherNotifyList").get("childOrderId"));
    }

    @Test
    public void teacherQrCodeOpensFromTheChat() throws Exception {
        SessionEntity session = new SessionEntity();
        session.setSessionId(ORDER);
        session.setSessionType(ChatType.TEACHER.ordinal());
        ConsultChatActivityrv chat = launch(ConsultChatActivityrv.class, new Intent(app, ConsultChatActivityrv.class).putExtra("mSessionEntity", session)).get();
        View open = chat.findViewById(R.id.teacher_qrcode_open);
        await(() -> open.getVisibility() == View.VISIBLE);
        open.performClick();
        await(() -> chat.getSupportFragmentManager().findFragmentByTag("TeacherQRCodeDialog") != null);
        DialogFragment dialog = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("TeacherQRCodeDialog");
        assertNotNull(dialog.getDialog().findViewById(R.id.teacher_qrcode_img));
    }

    @Test
    public void emptyTeacherPageStartsTheConsultAndAppointmentShowsItsDetail() throws Exception {
        ARouter.getInstance().build("/message/TeacherEmptyActivity").navigation();
        TeacherEmptyActivity empty = launch(TeacherEmptyActivity.class, nextStarted()).get();
        empty.findViewById(R.id.add_teacher_wechat).performClick();
        assertEquals(ConsultMajorActivity.class.getName(), nextStarted().getComponent().getClassName());

        ARouter.getInstance().build("/message/ConsultAppointmentDetailActivity").withInt("mConsultId", 12).navigation();
        ConsultAppointmentDetailActivity detail = launch(ConsultAppointmentDetailActivity.class, nextStarted()).get();
        TextView name = detail.findViewById(R.id.value_contact_name);
        await(() -> "张三".equals(name.getText().toString()));
        assertEquals("想了解报考", ((TextView) detail.findViewById(R.id.value_contact_remark)).getText().toString());
        assertEquals("12", lastRequest("mobile_um/consult/appointmentDetail").get("id"));
    }

    @Test
    public void addWeChatDialogAsksAndClosesOnNoMoreReminders() throws Exception {
        // Nothing in the program opens it yet: shown as a plain dialog fragment.
        androidx.fragment.app.FragmentActivity host = launch(androidx.fragment.app.FragmentActivity.class, new Intent()).get();
        AddWxDialog dialog = new AddWxDialog();
        dialog.show(host.getSupportFragmentManager(), "AddWxDialog");
        host.getSupportFragmentManager().executePendingTransactions();
        String intro = ((TextView) dialog.getDialog().findViewById(R.id.teacher_introduction_tv)).getText().toString();
        assertTrue(intro, intro.startsWith("我是你的") && intro.endsWith("，请添加老师的企业微信"));
        // the teacher's words, the add button and "no more reminders" one under the other
        View said = dialog.getDialog().findViewById(R.id.teacher_introduction_tv);
        View add = dialog.getDialog().findViewById(R.id.add_enterprise_wechat_iv);
        View never = dialog.getDialog().findViewById(R.id.no_more_reminders_tv);
        await(() -> said.getHeight() > 0 && add.getHeight() > 0 && add.getTop() >= said.getBottom() && never.getTop() >= add.getBottom());

        dialog.getDialog().findViewById(R.id.no_more_reminders_tv).performClick();
        await(() -> host.getSupportFragmentManager().findFragmentByTag("AddWxDialog") == null);
    }
}
