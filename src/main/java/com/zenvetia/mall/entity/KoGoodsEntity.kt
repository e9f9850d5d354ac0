package com.zenvetia.mall.entity

/** A free ("KO") course goods item; state 1 is open for sign-up, others are coming soon. */
class KoGoodsEntity : JsonParcelable() {
    var productNo: String = ""
    var activityId: Int = 0
    var name: String? = null
    var state: Int = 0
    var originPrice: String? = null
    var examDate: String? = null

    companion object {
        @JvmField
        val CREATOR = jsonCreator<KoGoodsEntity>()
    }
}
