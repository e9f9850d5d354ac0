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
) : Serializable
