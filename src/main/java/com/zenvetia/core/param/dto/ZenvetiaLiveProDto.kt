package com.zenvetia.core.param.dto

import java.io.Serializable

/** What the live-pro player needs to enter a lesson's room or play its replay (online or downloaded). */
data class ZenvetiaLiveProDto(
    var roomId: String? = null,
    var teachUnitId: String? = null,
    var courseName: String? = null,
    var courseTeacherName: String? = null,
    var headPicture: String? = null,
    var attendClassDate: String? = null,
    var studentId: String? = null,
    var nickName: String? = null,
    var isLocal: Boolean = false,
    var localVodPath: String? = null,
    var playWebcastId: String? = null,
    var videoType: String? = null,
    var pointNewVideoOnliveId: String? = null,
    var courseSubjectsName: String? = null,
    var newVideoOnliveId: String? = null,
    var newVideoPlaySign: String? = null,
    var videoProvider: Int? = null,
    var isUserFullPlayed: Boolean = false,
    var isNewVideo: Boolean = false,
    var isFromDownload: Boolean = false,
    var downLoaclPath: String? = null,
    var downVodId: String? = null,
    var newVideoStatus: String? = null,
    var fileId: String? = null,
    var pSign: String? = null,
    var downAppId: Int? = null,
    var recordOrLive: Boolean? = null,
    var ordSerialNo: String? = null,
    var lessonId: Int? = null
) : Serializable {
    /** The positional form the courseware list hands a downloaded lesson over with (Java). */
    constructor(
        roomId: String?, teachUnitId: String?, courseName: String?, courseTeacherName: String?, headPicture: String?,
        attendClassDate: String?, studentId: String?, nickName: String?, isLocal: Boolean, localVodPath: String?,
        playWebcastId: String?, videoType: String?, pointNewVideoOnliveId: String?, courseSubjectsName: String?,
        videoProvider: Int?, isFromDownload: Boolean, fileId: String?, downAppId: Int?
    ) : this(roomId, teachUnitId, courseName, courseTeacherName, headPicture, attendClassDate, studentId, nickName,
        isLocal, localVodPath, playWebcastId, videoType, pointNewVideoOnliveId, courseSubjectsName,
        videoProvider = videoProvider, isUserFullPlayed = false, isFromDownload = isFromDownload, fileId = fileId, downAppId = downAppId)
}
