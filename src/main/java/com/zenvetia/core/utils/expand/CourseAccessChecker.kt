package com.zenvetia.core.utils.expand

import android.content.Context
import com.zenvetia.core.utils.ToastUtils

/** Whether a course may be opened; when not, says why. */
object CourseAccessChecker {
    /** By the order's status: 0 is a valid order, any other status has lost its courses. */
    @JvmStatic
    fun check(orderStatus: Int, context: Context?): Boolean {
        if (orderStatus == 0) return true
        ToastUtils.showToast(context, "该订单的课程暂时无法查看")
        return false
    }

    /** By the lesson's own flag: 1 means its course has expired. */
    @JvmStatic
    fun check(context: Context?, isExpired: Int?, projectName: String?, orderDetailId: String?): Boolean {
        if (isExpired != 1) return true
        ToastUtils.showToast(context, if (projectName.isNullOrEmpty()) "课程已过期" else "《$projectName》已过期")
        return false
    }
}
