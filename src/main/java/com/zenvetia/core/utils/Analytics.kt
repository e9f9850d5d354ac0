package com.zenvetia.core.utils

/** Records events through the analytics stand-in (StatisticsUtils2). */
object Analytics {
    @JvmStatic
    fun trackEvent(action: String?, page: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(null, action, page, *values)
    }
}
