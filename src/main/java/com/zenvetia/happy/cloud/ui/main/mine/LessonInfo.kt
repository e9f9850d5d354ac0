/*
 * Holds one lesson entry for a list, returning item type 2 and classed as live or on-demand from
 * its resource type code.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import com.zenvetia.core.IKeepEntity

/**
 * countDownSecond, learnedMinute and attendFlag have no defaults, so every construction must pass
 * them.
 */
data class LessonInfo(
    val resourceType: Int = 0,
    val resourceName: String? = null,
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val subjectName: String? = null,
    val teacher: String? = null,
    val liveSource: Int = 0,
    val learnedSecond: Long? = 0,
    val learnedPercent: Int = 0,
    val liveLearnedPercent: Int = 0,
    val liveLessonId: Int = 0,
    val attendClassTime: String? = null,
    val attendClassDate: String? = null,

    /**
     *点播才有
     */
    val livePlaybackId: String? = null,

    /**
     * 直播才有
     * 0,不可点击，1可点击，2进入教室，3去报名（直滴滴签到组件）
     */
    val liveStatus: Int = 0,
    val countDownSecond: Long,
    /**
     * 1,当前有正在直播的课程，可进入教室,2未来24小时内有从今天零点到明天24点有直播课,3未来24小时内有直播间
     */
    val attendClassDateNotice: String? = null,
    /**
     * 1为新直播间，0为老直播间
     */
    val isNewLive: Int = 0,
    /**
     * 课堂reviewId(为0时是不可点击的)
     */
    val teachUnitId: Long = 0,
    val quizzesGroupId: String? = null,
    val homeworkId:String? = "-1",//作业id
    var merchantId: Long =0,
    var ordSerialNo: String = "",
    var subjectId: Int = 0,
    var timeTag: String ="",//页面上面显示的时间2:00-3:00直播\nxx-xx xx周x
    var learnedMinute:Int,
    var attendFlag:Boolean //页面是否显示的宽高 true是显示的
) :IKeepEntity, ItemTypeProvider {

    /**
     * 是否是直播
     */
    private fun isLive(): Boolean {
        // Only resource types 6, 7 and 8 count as live, so the default 0 does not.
        return resourceType == 6 || resourceType == 7 || resourceType == 8
    }

    /**
     * 是否是点播
     */
    fun isVod(): Boolean {
        // Exact complement of isLive, so any unlisted resource type counts as on-demand.
        return !isLive()
    }

    override fun getItemType(): Int {
        // Returns 2, which sets lesson rows apart from LessonTag rows, which return 1.
        return 2
    }
}
