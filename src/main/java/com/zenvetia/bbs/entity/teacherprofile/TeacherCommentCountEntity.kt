package com.zenvetia.bbs.entity.teacherprofile

/**
 *
 * 老师评论数量实体
 *
 */
data class TeacherCommentCountEntity (
  var totalCommentCount: Int,
  var goodCommentCount: Int,
  var middleCommentCount: Int,
  var badCommentCount: Int
)
