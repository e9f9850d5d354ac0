package com.zenvetia.bbs.entity

import com.zenvetia.core.IKeepEntity

/** A question with its first page of replies. */
class AskDetailEntity(
    var id: Int = 0,
    var userId: Int = 0,
    var nickName: String? = null,
    var content: String? = null,
    var picUrls: String? = null,
    var tagName: String? = null,
    var createTime: Long = 0,
    var hits: Int = 0,
    var replyNum: Int = 0,
    var replies: List<ReplyEntity>? = null
) : IKeepEntity
