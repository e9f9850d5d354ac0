package com.zenvetia.mall.entity

/** The class (goods item) an order is placed for. */
class ClassDetailEntity : JsonParcelable() {
    var itemNo: String? = null
    var itemName: String? = null
    var price: Double = 0.0
    var originPrice: Double = 0.0
    var itemPic: String? = null
    var packageId: String? = null
    var itemIntro: String? = null
    var itemType: Int = 0

    companion object {
        @JvmField
        val CREATOR = jsonCreator<ClassDetailEntity>()
    }
}
