/*
 * Holds one course's id, name, start and end times and teacher; only courseId and teacherName must
 * be supplied.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

data class CourseEntity(
        var courseId:Int,
        var courseName:String? = "",
        var startTime:String? = "",
        var endTime:String? = "",
        var teacherName: String?){
    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
