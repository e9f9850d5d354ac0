package com.zenvetia.mall.entity

/** The insurance an item offers. */
class InsuranceInfoResultEntity {
    var insuranceNo: String? = null
    var insuranceName: String? = null
    var premium: Double = 0.0
    var coverage: Double = 0.0
}
