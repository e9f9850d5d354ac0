package com.zenvetia.mall.entity

/** A comment under a common question, with the replies to it. */
class CommentEntity {
    var commentAnswerId: Int = 0
    var userNickname: String? = null
    var content: String? = null
    var replyTime: String? = null
    var likeCount: Int = 0
    var replyAnswerList: List<ReplyEntity> = listOf()
}

/** A reply to a comment; toNickName is who it answers. */
class ReplyEntity {
    var replyAnswerId: Int = 0
    var userNickname: String? = null
    var toNickName: String? = null
    var content: String? = null
    var replyTime: String? = null
}
