package com.zenvetia.course.questionbank.examentity

import com.zenvetia.core.IKeepEntity

/** An exam's ranking: how many sat it, and the list (the asking student's own row first, then the ranks in order). */
class RankEntity : IKeepEntity {
    var totalStuNum: Int? = null
    var rankList: List<RankItemEntity>? = null
}

/** One student's row: rank, name, score, answer time in seconds and id (for the avatar). */
class RankItemEntity : IKeepEntity {
    var stuRank: Int = 0
    var stuName: String? = null
    var stuScore: Double = 0.0
    var stuAnswerTime: Int = 0
    var stuId: Int = 0
}
