package com.zenvetia.mall.entity

/** An insurance's detail: its premium and what it covers in each region. */
class InsuranceDetailEntity {
    var premium: Double = 0.0
    var retrunInsuranceInfoByRegionList: MutableList<InsuranceInfoResult>? = null

    class InsuranceInfoResult {
        var regionName: String? = null
        var coverage: Double = 0.0
        var maxCoverage: Double = 0.0
        var subjectInfoList: List<SubjectResultEntity>? = null
    }
}
