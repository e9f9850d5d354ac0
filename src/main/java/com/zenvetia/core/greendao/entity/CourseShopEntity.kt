package com.zenvetia.core.greendao.entity

/** A shop (school) the user has bought from. */
class CourseShopEntity {
    var merchantId: Long = 0L
    var merchantName: String? = null
    var merchantShortName: String? = null
    var showLearnProgress: Int = 0
    /** 1: the home screen shows the shop's web index tab. */
    var showAppIndex: Int = 0
    /** Whether the user may change the account's phone number in this shop. */
    var canChangeMobile: Boolean = false
    /** The shop's attendance rules, shown by the attendance dialog. */
    var attendanceDesc: String? = null
}
