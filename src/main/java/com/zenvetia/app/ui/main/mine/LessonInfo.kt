/*
 * Carries one lesson's record: resource, teacher, learning progress, live schedule and order
 * details, with isVod classifying it by resourceType.
 */
package com.zenvetia.app.ui.main.mine

import com.zenvetia.core.IKeepEntity

/**
 * countDownSecond is the only property without a default, so every construction must supply it;
 * homeworkId defaults to "-1" rather than null.
 */
data class LessonInfo(
    val resourceType: Int = 0,
    val resourceName: String? = null,
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val teacher: String? = null,
    val liveSource: Int = 0,
    val learnedSecond: Long? = 0,
    val learnedPercent: Int = 0,
    val liveLessonId: Int = 0,
    val attendClassTime: String? = null,
    val attendClassDate: String? = null,
    val livePlaybackId: String? = null,
    val liveStatus: Int = 0,
    val countDownSecond: Long,
    val attendClassDateNotice: String? = null,
    val isNewLive: Int = 0,
    val teachUnitId: Long = 0,
    val quizzesGroupId: String? = null,
    val homeworkId: String? = "-1",
    var merchantId: Long = 0L,
    var ordSerialNo: String = "",
    var subjectId: Int = 0
) : IKeepEntity {
    /**
     * Only resourceType 6, 7 or 8 counts as live, so the default 0 is treated as on demand.
     */
    private fun isLive(): Boolean {
        return resourceType == 6 || resourceType == 7 || resourceType == 8
    }

    fun isVod(): Boolean {
        return !this.isLive()
    }
}
