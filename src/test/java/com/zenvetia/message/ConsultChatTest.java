package com.zenvetia.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.sunconsult.ConsultChatActivityrv;
import com.zenvetia.message.ui.chat.sunconsult.TopFaqFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The head-teacher consult chat, opened as the router opens it, against the stand-in IM server and backend. */
@RunWith(RobolectricTestRunner.class)
public class ConsultChatTest extends ImTestBase {

    private ActivityController<ConsultChatActivityrv> open() {
        SessionEntity session = new SessionEntity();
        session.setSessionId(ORDER);
        session.setSessionType(ChatType.TEACHER.ordinal());
        session.setChatType(ChatType.TEACHER.ordinal());
        session.setSessionName("会计专业");
        Intent intent = new Intent(app, ConsultChatActivityrv.class).putExtra("mSessionEntity", session);
        return launch(ConsultChatActivityrv.class, intent);
    }

    private static boolean shows(ConsultChatActivityrv chat, String text) {
        for (MessageEntity m : chat.getMessages()) {
            if (text.equals(m.getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sendReceiveAndReopen() throws Exception {
        ActivityController<ConsultChatActivityrv> c = open();
        ConsultChatActivityrv chat = c.get();
        chat.sendTextMessage("老师好");
        assertEquals("老师好", sentMessage(1).getMsgData().toStringUtf8());
        await(() -> chat.getMessages().stream().anyMatch(m -> "老师好".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_SENT));

        server.pushTeacherMessage(ME, ORDER, "你好，我是班主任");
        await(() -> shows(chat, "你好，我是班主任"));
        chat.finish();
        c.pause().stop().destroy();

        ConsultChatActivityrv again = open().get();
        await(() -> shows(again, "老师好") && shows(again, "你好，我是班主任"));
    }

    @Test
    public void queueWaitAndCancel() throws Exception {
        server.setQueueAhead(3);
        ActivityController<ConsultChatActivityrv> c = open();
        ConsultChatActivityrv chat = c.get();
        chat.sendTextMessage("在吗");
        await(() -> ConsultManager.getInstance().getConsultInfoModel() != null
                && ConsultManager.getInstance().getConsultInfoModel().getType() == 0);
        await(() -> shows(chat, app.getString(R.string.txt_consulting_in_queue, 3)));
        chat.onBackPressed();
        // the wait dialog: "不等了" leaves the queue
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.m_continue_btn).performClick();
        assertTrue(server.await(9, 2065, 1, 3000) != null);
    }

    @Test
    public void failedSendIsResent() throws Exception {
        server.setFailAcks(true);
        ConsultChatActivityrv chat = open().get();
        chat.sendTextMessage("第一条");
        await(() -> chat.getMessages().stream().anyMatch(m -> "第一条".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_FAILED));
        server.setFailAcks(false);
        MessageEntity failed = chat.getMessages().stream().filter(m -> "第一条".equals(m.getContent())).findFirst().get();
        chat.resendMessage(failed, true);
        await(() -> chat.getMessages().stream().anyMatch(m -> "第一条".equals(m.getContent()) && m.getSendStatus() == ConsultManager.STATUS_SENT));
        List<MessageEntity> stored = IMDBHelper.getAllMsgFromDB(app, ChatType.TEACHER, ORDER);
        assertEquals(1, stored.stream().filter(m -> "第一条".equals(m.getContent())).count());
    }

    private static MessageEntity shown(ConsultChatActivityrv chat, int contentType) {
        return chat.getMessages().stream().filter(m -> m.getContentType() == contentType).findFirst().orElse(null);
    }

    /** Lays the list out and returns the text the card at the position shows in the view with the id. */
    private static String cardText(ConsultChatActivityrv chat, int position, int viewId) {
        RecyclerView list = chat.findViewById(R.id.chat_listView) instanceof RecyclerView
                ? chat.findViewById(R.id.chat_listView)
                : ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void cardsShowTheTypesTheServerSends() throws Exception {
        ConsultChatActivityrv chat = open().get();
        server.pushTeacherMessage(ME, ORDER, IMMessageHelper.CONTENT_HOMEWORK, "{\"teachUnitName\":\"第一章作业\",\"paperCode\":\"P1\",\"teachUnitId\":3}", "");
        server.pushTeacherMessage(ME, ORDER, IMMessageHelper.CONTENT_CEREMONY_INVITATION, "{\"userName\":\"李老师\",\"skipUrl\":\"https://example.org/c\"}", "");
        server.pushTeacherMessage(ME, ORDER, IMMessageHelper.CONTENT_ROBOT_ANSWER, "{\"answer\":\"每年三月报名\",\"answerType\":200}",
                "{\"relationQuestions\":[{\"question\":\"报名要带什么？\",\"questionId\":31,\"simplifyQuestion\":\"材料\"}]}");
        await(() -> shown(chat, IMMessageHelper.CONTENT_ROBOT_ANSWER) != null);
        int homework = chat.getMessages().indexOf(shown(chat, IMMessageHelper.CONTENT_HOMEWORK));
        int ceremony = chat.getMessages().indexOf(shown(chat, IMMessageHelper.CONTENT_CEREMONY_INVITATION));
        int robot = chat.getMessages().indexOf(shown(chat, IMMessageHelper.CONTENT_ROBOT_ANSWER));
        assertEquals("第一章作业", cardText(chat, homework, R.id.consult_homework_text));
        assertEquals(app.getString(R.string.consult_ceremony_invitation_someone, "李老师"), cardText(chat, ceremony, R.id.consult_ceremony_invitation_text));
        assertEquals("每年三月报名", cardText(chat, robot, R.id.tv_content));

        // the robot's answer brings its related questions under the input; one tap asks it
        RecyclerView related = chat.findViewById(R.id.bottom_faq_recycler);
        await(() -> related.getAdapter().getItemCount() == 1);
        related.measure(0, 0);
        related.layout(0, 0, 1080, 200);
        related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_faq_questions).performClick();
        assertEquals("报名要带什么？", sentMessage(1).getMsgData().toStringUtf8());
    }

    @Test
    public void faqCardsShowAndTheirQuestionsAreAsked() throws Exception {
        ConsultChatActivityrv chat = open().get();
        androidx.viewpager.widget.ViewPager pager = chat.findViewById(R.id.top_faq_view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.appbar).getVisibility());
        // the robot's welcome of the day is in the chat
        await(() -> shows(chat, app.getString(R.string.ai_welcome)));
        chat.sendGuessQuestion(((com.zenvetia.message.entity.CardQuestionDtosEntity) ((android.os.Parcelable) chat.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TopFaqFragment).findFirst().get().getArguments()
                .getParcelable("cardQuestionDtos"))).getGuessQuestions().get(0), false);
        assertEquals("怎么报名？", sentMessage(1).getMsgData().toStringUtf8());
    }

    @Test
    public void emojiAndPhotosAreSentAsPictures() throws Exception {
        ConsultChatActivityrv chat = open().get();
        chat.onEmojiPicked("https://example.org/emoji/smile.png");
        IMConsult.IMConsultData emoji = sentMessage(1);
        assertEquals(IMMessageHelper.CONTENT_IMAGE, emoji.getMsgType());
        assertTrue(emoji.getMsgData().toStringUtf8().contains("smile.png"));

        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        cn.finalteam.galleryfinal.model.PhotoInfo info = new cn.finalteam.galleryfinal.model.PhotoInfo();
        info.setPhotoPath(photo.getPath());
        chat.sendPhotos(java.util.Collections.singletonList(info), false);
        IMConsult.IMConsultData picture = sentMessage(2);
        assertEquals("https://example.org/upload/photo.jpg", new org.json.JSONObject(picture.getMsgData().toStringUtf8()).getString("url"));
    }

    @Test
    public void leavingAfterATeacherAnsweredAsksForTheEvaluation() throws Exception {
        ConsultChatActivityrv chat = open().get();
        chat.sendTextMessage("请问怎么选课");
        await(() -> ConsultManager.getInstance().isConsultNeedComment(ChatType.TEACHER.ordinal()));
        chat.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.m_continue_btn).performClick();
        Intent evaluate = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(com.zenvetia.message.ui.chat.teacher.EvaluateTeacherActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("1", evaluate.getStringExtra("whereFrom"));
    }
}
