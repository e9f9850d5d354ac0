package com.zenvetia.core.greendao.entity

/** A download of the user's list: a courseware file (file fields) or a lesson video (download and progress fields). */
class DownloadingVideoAndPdfEntity {
    var fileName: String? = null
    var filePath: String? = null
    var bundleId: Int = 0
    var bundleName: String? = null
    var courseType: String? = null
    var subjectId: Int? = null
    var subjectName: String? = null
    var liveProvider: String? = null
    var status: Int? = null
    var hasOpen: Boolean? = null
    var endPos: Long? = null
    var size: Long? = null
    var dir: String? = null
    var isShowSelect: Int = 0
    var downLoadId: String? = null
    var courseId: String? = null
    var vodSubject: String? = null
    var coursePackageName: String? = null
    var isTraining: String? = null
    var makeUp: Boolean? = null
    var downLoadUrl: String? = null
    var teacherName: String? = null
    var courseTime: String? = null
    var readTime: String? = null
    var nPercent: Int? = null
    var nStatus: Int? = null
    var localPath: String? = null

    /** The same flag as makeUp, under the name the video side reads. */
    var isMakeUp: Boolean?
        @JvmName("getIsMakeUp") get() = makeUp
        @JvmName("setIsMakeUp") set(value) {
            makeUp = value
        }
}
