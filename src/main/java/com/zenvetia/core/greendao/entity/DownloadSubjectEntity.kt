package com.zenvetia.core.greendao.entity

/** A subject of the finished downloads, with its count and size; isShowSelect 0 not editing, 1 editing, 2 selected. */
class DownloadSubjectEntity {
    var subjectId: Int = 0
    var subjectName: String? = null
    var downloadNum: Int = 0
    var fileAllSize: Long = 0L
    var isShowSelect: Int = 0
}
