package com.zenvetia.core.bean

/** A page of the user's score record. */
class ScoreDetailResultEntity {
    var pageNum: Int = 0
    var total: Int = 0
    var list: List<ScoreDetailEntity> = emptyList()
}
