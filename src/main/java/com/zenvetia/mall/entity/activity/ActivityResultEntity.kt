package com.zenvetia.mall.entity.activity

import com.zenvetia.mall.entity.JsonParcelable
import com.zenvetia.mall.entity.jsonCreator

/** The activities an item takes part in; recommendActivityIds names the one to offer. */
class ActivityResultEntity {
    var recommendActivityIds: RecommendActivityIds? = null
    var payGiftActivity: List<PayGiftActivityEntity> = listOf()

    /** The pay-gift activity that recommendActivityIds names, else the first one. */
    fun pickRecommendGift(): PayGiftActivityEntity? {
        val id = recommendActivityIds?.payGiftActivity ?: 0
        return payGiftActivity.firstOrNull { it.activityId == id } ?: payGiftActivity.firstOrNull()
    }

    class RecommendActivityIds {
        var payGiftActivity: Int = 0
    }
}

/**
 * A "pay and get gifts" activity. presentType 0 gives every gift of the reached level, 1 lets the
 * buyer pick presentRandomSelectNum of them; thresholdType 0 measures levels in tenths of the price
 * paid, 1 in money, -1 has no threshold.
 */
class PayGiftActivityEntity : JsonParcelable() {
    var activityId: Int = 0
    var activityType: Int = 0
    var activityName: String? = null
    var activityDesc: String? = null
    var presentType: Int = 0
    var presentRandomSelectNum: Int = 0
    var thresholdType: Int = 0
    var thresholdInfo: List<ThresholdEntity> = listOf()

    companion object {
        @JvmField
        val CREATOR = jsonCreator<PayGiftActivityEntity>()
    }
}

/** One level of a gift activity and its gifts. */
class ThresholdEntity : JsonParcelable() {
    var levelVal: Double = 0.0
    var giftList: List<GiftEntity> = listOf()

    companion object {
        @JvmField
        val CREATOR = jsonCreator<ThresholdEntity>()
    }
}

/** A gift; selected marks the ones the buyer picked. */
class GiftEntity {
    var skuId: String = ""
    var giftName: String? = null
    var itemPic: String? = null
    var selected: Boolean = false
}
