package com.zenvetia.bbs.user.profile.teacher

import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity

/** The teacher reviews tab as its presenter drives it. */
interface TeacherCommentView {
    fun showLoadingFooter()
    fun showToast(errorMessage: String)
    fun showEndFooter()
    fun showRetryFooter()
    fun showCommentCount(entity: TeacherCommentCountEntity?)
    fun appendComments(list: List<TeacherCommentEntity>?)
    fun showEmptyView()
    fun showLoadError()
}
