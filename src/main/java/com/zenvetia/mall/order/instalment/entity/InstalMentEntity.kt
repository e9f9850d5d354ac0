package com.zenvetia.mall.order.instalment.entity

import com.zenvetia.mall.entity.JsonParcelable
import com.zenvetia.mall.entity.jsonCreator

/**
 * An instalment plan of a loan channel: how much may be borrowed and until when the plan is open
 * (times as DateUtils.formatTime writes them, so they compare as text).
 */
class InstalMentEntity(
    var channelCode: String? = null,
    var channelName: String? = null,
    var loanAmount: Float? = null,
    var loanCouponCode: String? = null,
    var loanValidityEndTime: String? = null,
    var loanValidityStartTime: String? = null
) : JsonParcelable() {

    companion object {
        @JvmField
        val CREATOR = jsonCreator<InstalMentEntity>()
    }
}
