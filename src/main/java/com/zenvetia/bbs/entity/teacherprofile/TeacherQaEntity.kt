package com.zenvetia.bbs.entity.teacherprofile

/**
 *
 * 功能：老师问答实体
 *
 */
data class TeacherQaEntity(
        var id: Int,
        var questionContent: String?,
        var categoryId: Int,
        var answerContent: String?,
        var replyCount: Int,
        var likeCount: Int,
        var likeIt: Boolean
)
