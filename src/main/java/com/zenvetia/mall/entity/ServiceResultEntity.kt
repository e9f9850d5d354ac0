package com.zenvetia.mall.entity

/** An item's service rules: the protocol rules of each province. */
class ServiceResultEntity {
    var protocolRuleProvinceResult: ArrayList<ProtocolRuleProvince>? = null
}
