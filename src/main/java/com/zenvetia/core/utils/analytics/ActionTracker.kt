package com.zenvetia.core.utils.analytics

import android.content.Context
import com.zenvetia.core.utils.StatisticsUtils2

/** Actions that have no page, recorded through the analytics stand-in (StatisticsUtils2). */
object ActionTracker {
    @JvmStatic
    fun trackAction(context: Context?, action: String?, vararg values: Any?) {
        StatisticsUtils2.recordAction(context, action, null, *values)
    }
}
