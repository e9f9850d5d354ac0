package com.zenvetia.core.utils

import android.content.Context

/** Records events through the analytics stand-in (StatisticsUtils2). */
object AnalyticsUtils {
    @JvmStatic
    fun trackEvent(action: String?, page: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(null, action, page, *values)
    }

    @JvmStatic
    fun trackEvent(context: Context?, action: String?, page: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(context, action, page, *values)
    }

    @JvmStatic
    fun trackEventWithParams(action: String?, page: String?, params: Array<out Any?>?) {
        StatisticsUtils2.recordAction(null, action, page, *(params ?: emptyArray()))
    }
}
