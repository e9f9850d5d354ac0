package com.zenvetia.core.bean

/** A product the user can exchange score (integral) for. */
class ScoreProductEntity {
    var itemNo: String? = null
    var title: String? = null
    var picUrl: String? = null
    var integralNum: Int = 0
    var maxRecord: Int = 0
    var currRecord: Int = 0
}
