/*
 * Pairs a month number with its per-day entries, which are null when absent.
 */
package com.zenvetia.app.ui.main.mine

import com.zenvetia.core.IKeepEntity

data class MonthData(
    val month: Int = 0,
    val dayData: List<DayData>? = null
) : IKeepEntity
