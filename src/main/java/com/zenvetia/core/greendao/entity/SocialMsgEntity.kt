package com.zenvetia.core.greendao.entity

/** A social message synced at login. */
class SocialMsgEntity {
    var msgId: Long = 0L
    var msgType: Int = 0
    var content: String? = null
    var createTime: String? = null
}
