package com.zenvetia.mall.order.instalment.entity

import com.zenvetia.mall.entity.JsonParcelable
import com.zenvetia.mall.entity.jsonCreator

/** What the instalment screen needs of an order: its number, item and the plans already known. */
class InstalmentParam(
    var orderId: String? = null,
    var itemNo: String? = null,
    var itemTitle: String? = null,
    var instalments: ArrayList<InstalMentEntity> = ArrayList()
) : JsonParcelable() {

    companion object {
        @JvmField
        val CREATOR = jsonCreator<InstalmentParam>()
    }
}
