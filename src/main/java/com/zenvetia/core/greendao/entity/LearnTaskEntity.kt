package com.zenvetia.core.greendao.entity

/** A task of the learn tab: a group paper, a pushed knowledge point, or the finished and unfinished counts. */
class LearnTaskEntity {
    var taskName: String? = null
    var statusCode: String? = null
    var paperName: String? = null
    var paperCode: Int = 0
    var recordId: Int = 0
    var groupId: Int = 0
    var sendTeacherName: String? = null
    var hasDone: Int = 0
    var knowledgeTreeId: Int = 0
    var predictScore: Double = 0.0
    var finishTaskTip: String? = null
    var unFinishTaskNum: Int = 0
}
