package com.zenvetia.bbs.user.profile.teacher

/** Loads the questions a teacher answered, a page a call. */
interface QaPresenter {
    fun loadQuestions(teacherEmail: String)
}
