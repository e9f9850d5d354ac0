package com.zenvetia.mall.entity

/** A subject an insurance covers. */
class SubjectResultEntity {
    var subjectNo: String? = null
    var name: String? = null
}
