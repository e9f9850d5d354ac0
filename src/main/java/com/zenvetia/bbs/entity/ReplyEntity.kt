package com.zenvetia.bbs.entity

import com.zenvetia.core.IKeepEntity

/** A reply to a question: who wrote it, its text and pictures (";"-separated), its likes. */
class ReplyEntity(
    var id: Int = 0,
    var userId: Int = 0,
    var nickName: String? = null,
    var content: String? = null,
    var picUrls: String? = null,
    var createTime: Long = 0,
    var thumbsUpNum: Int = 0,
    var thumbsUp: Boolean = false,
    /** 1 for an answer chosen as a quality answer. */
    var isQualityAnswer: Int = 0
) : IKeepEntity
