package com.zenvetia.bbs.entity.teacherprofile

/**
 *
 * 功能：老师评论实体
 *
 */
data class TeacherCommentEntity(

  var addTime: String?,
  var level: Int,
  var zenvetiaUserId: Int ,
  var userNickName: String?,
  var userImageUrl: String?,
  var content: String?
)
