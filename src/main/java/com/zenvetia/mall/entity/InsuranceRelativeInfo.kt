package com.zenvetia.mall.entity

/** The insurances an item may be bought with; chooseType 1 allows one of them only. */
class InsuranceRelativeInfo {
    var chooseType: Int = 0
    var insuranceShowInfoList: List<InsuranceShowInfo> = listOf()
}
