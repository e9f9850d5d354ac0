package com.zenvetia.core.greendao.entity

/** A mock exam, question-bank or study-punch card of the learn tab; params holds what each kind shows. */
class MockOrTikuEntity {
    var imgUrl: String? = null
    var params: MockOrTikuEntity.Params? = null

    /** What the card shows: the exam's state and times, the question bank's entry, the study punch's progress. */
    class Params {
        var mockExamId: Int = 0
        var statusCode: String? = null
        var startTime: Long = 0L
        var endTime: Long = 0L
        var leftTime: Long = 0L
        var waitDays: Int = 0
        var score: String? = null
        var isExpired: Int = 0
        var isEntranceTest: Boolean = false
        var secondProjName: String? = null
        var enterType: String? = null
        var tikuUrl: String? = null
        var completeStatus: Int = 0
        var currentStudyTime: Int = 0
        var targetTime: Int = 0
        var continueDays: Int = 0
        var beyondPercent: Int = 0
        var totalDays: Int = 0
        var ifShowStudyResult: Int = 0
    }
}
