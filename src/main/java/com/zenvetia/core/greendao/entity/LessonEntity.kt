package com.zenvetia.core.greendao.entity

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.dao.AttachmentEntity

/** One lesson of a day's live list, as the server sends it; the 0/1 flags stay ints. */
class LessonEntity : IKeepEntity {
    var teachUnitId: Long? = null
    var teachUnitName: String? = null
    var packageName: String? = null
    var subjectName: String? = null
    var secondProjName: String? = null
    var orderDetailId: String? = null
    var attendClassDate: String? = null
    var attendClassTime: String? = null
    var attendClassTeacher: String? = null
    var teacherId: Int? = null
    var teacherAvatar: String? = null
    var liveAvatar: String? = null
    var courseLiveStatus: Int? = null
    var courseOnShowId: String? = null
    var liveProvider: String? = null
    var liveProviderMakeUp: String? = null
    var playWebcastId: String? = null
    var quizzesGroupId: String? = null
    var homeworkId: String? = null
    var audioURL: String? = null
    var preparePostUrl: String? = null
    var replayState: Int? = null
    var hasAttachment: Int? = null
    var isAttend: Int? = null
    var isTraining: Int? = null
    var isWorkFinished: Int? = null
    var isExpired: Int? = null
    var attachmentList: List<AttachmentEntity>? = null
    var attachmentForMakeUp: AttachmentEntity? = null
}
