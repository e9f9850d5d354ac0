package com.zenvetia.core.utils

import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import org.greenrobot.eventbus.EventBus

/**
 * Hands a lesson to the live and replay players, which run in the course part and take it off the
 * event bus: a live-pro room (ZenvetiaLiveProDto) or a lesson of another platform (CourseEvent).
 */
object LiveEventSender {
    /** videoType is "ONLIVE" for the live and "POINT" for the replay. */
    class CourseEvent(@JvmField val videoType: String?, @JvmField val course: CourseEntity?)

    @JvmStatic
    fun send(dto: ZenvetiaLiveProDto?) {
        dto ?: return
        EventBus.getDefault().post(dto)
    }

    @JvmStatic
    fun sendCourse(videoType: String?, course: CourseEntity?) {
        course ?: return
        EventBus.getDefault().post(CourseEvent(videoType, course))
    }
}
