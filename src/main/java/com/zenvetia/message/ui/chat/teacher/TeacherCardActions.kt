package com.zenvetia.message.ui.chat.teacher

import android.content.Context
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ChatType
import com.zenvetia.core.greendao.imentity.SessionEntity

/**
 * Where the head teacher's quick-link cards lead: the app's own screens where it has them, otherwise the
 * card's parameter opened as a web page.
 */
object TeacherCardActions {

    private fun openWeb(url: String?, title: String) {
        if (!url.isNullOrEmpty()) {
            AppRouter.openWebPage(url, false, title, false)
        }
    }

    private fun openConsult(orderId: String?, chatType: ChatType) {
        val id = orderId?.toLongOrNull() ?: return
        val session = SessionEntity()
        session.sessionId = id
        session.sessionType = chatType.ordinal
        AppRouter.openChatSession(session)
    }

    fun openExamPlan(param: String?) = openWeb(param, "考试计划")

    fun openTranscript() = AppRouter.openTranscript()

    fun openDataDownload(context: Context, param: String?) = openWeb(param, "资料下载")

    fun openLessonSchedule() = AppRouter.openNewSchedule()

    fun openAdmissionBind(param: String?) = openWeb(param, "准考证绑定")

    fun openGroupHomework() = AppRouter.openIntelligentExercise()

    fun openOrderDetail(param: String?) = openWeb(param, "订单详情")

    fun openConsultRefundTeacher(param: String?) = openConsult(param, ChatType.REFUND)

    fun openLearnPlan() = AppRouter.openNewSchedule()

    fun openConsultTeacher(param: String?) = openConsult(param, ChatType.TEACHER)

    fun openQualityLesson(context: Context, param: String?) = openWeb(param, "精品课")

    fun openQuestionBank() = AppRouter.openQuestionBankHomepage()
}
