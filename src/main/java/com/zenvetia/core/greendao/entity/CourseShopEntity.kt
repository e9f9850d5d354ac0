package com.zenvetia.core.greendao.entity

/** A shop (school) the user has bought from. */
class CourseShopEntity {
    var merchantId: Long = 0L
    var merchantName: String? = null
    var merchantShortName: String? = null
    var showLearnProgress: Int = 0
}
