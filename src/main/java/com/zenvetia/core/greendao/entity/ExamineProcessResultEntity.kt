package com.zenvetia.core.greendao.entity

/** The user's exam process, step by step. */
class ExamineProcessResultEntity {
    var majorSelection: ExamineProcessResultEntity.Step? = null
    var registerExamination: ExamineProcessResultEntity.Step? = null
    var examination: ExamineProcessResultEntity.Step? = null
    var admissionTicket: ExamineProcessResultEntity.Step? = null
    var scoreChecking: ExamineProcessResultEntity.Step? = null

    /** A step of the exam process: its state, its time and its entries. */
    class Step {
        var status: Int = 0
        var time: String = ""
        var begin: Long = 0L
        var selectedByDefault: Int = 0
        var newbornStatus: Int = 0
        var oldStudentStatus: Int = 0
        var newbornTime: String? = null
        var oldStudentTime: String? = null
        var oldBegin: Long = 0L
        var open: ArrayList<OpenEntity>? = null
    }
}
