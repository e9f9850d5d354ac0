package com.zenvetia.message.ui.chat.sunconsult;

import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.entity.FaqWrapper;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity;
import com.zenvetia.message.ui.chat.base.ChatHolderData;

import java.util.List;

/** The consult chat screen as {@link ConsultPresenter} drives it; called on the main thread. */
public interface ConsultChatView extends ChatHolderData {

    /** A page of stored messages, oldest first (isRefresh: the newest page). */
    void onHistoryLoaded(List<MessageEntity> list, boolean isRefresh);

    void showTopFaq(ConsultFaqEntity faqEntity);

    void onFaqReload();

    void updateFaqAnswer(FaqWrapper faqWrapper, int index);

    void onFaqSwitchChanged(int defaultSwitch);

    void onGuessQuestionsLoaded(List<GuessQuestionsEntity> questions);

    void showTeacherQRCode(TeacherQRCodeEntity entity);

    void onTeacherNotify(TeacherNotifyEntity entity);

    /** A message to show at the end of the list (it is already stored). */
    void appendMessage(MessageEntity messageEntity);

    /** A message built by the presenter: the screen shows it and hands it back to be sent. */
    void postMessageToHandler(MessageEntity message);

    void sendGuessQuestion(GuessQuestionsEntity entity, boolean isRelation);

    void updateKeyboardState(boolean locked);
}
