package com.zenvetia.mall.entity

/** A class type (goods item) of a major: name, price, intro, tags, and its package. */
class ClassTypeEntity {
    var itemNo: String = ""
    var itemName: String? = null
    var itemPrice: String? = null
    var itemIntro: String? = null
    var packageId: String? = null
    var itemTagList: List<ItemTagEntity> = listOf()
}
