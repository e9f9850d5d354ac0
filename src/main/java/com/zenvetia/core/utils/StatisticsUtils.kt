package com.zenvetia.core.utils

import android.content.Context

/** Records events through the analytics stand-in (StatisticsUtils2). */
object StatisticsUtils {
    @JvmStatic
    fun onEvent(action: String?, page: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(null, action, page, *values)
    }

    @JvmStatic
    fun onEvent(context: Context?, action: String?, page: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(context, action, page, *values)
    }
}
