package com.zenvetia.mall.entity

/** The protocol rule a province applies to an item. */
class ProtocolRuleProvince : JsonParcelable() {
    var provinceId: Int = 0
    var provinceName: String? = null
    var ruleContent: String? = null

    companion object {
        @JvmField
        val CREATOR = jsonCreator<ProtocolRuleProvince>()
    }
}
