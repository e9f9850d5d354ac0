package com.zenvetia.core.bean

/** An entry of the question-bank navigation: chapter exercises, real exams, favourites or wrong questions. */
class QuestionBankNavigationBean {
    var exerciseType: String? = null
    var title: String? = null
    var paperTotal: Int = 0
    var totalQuestionNum: Int = 0
    var hasDoneQuestionNum: Int = 0
    var questionFavoriteCount: Int = 0
    var questionWrongCount: Int = 0
}
