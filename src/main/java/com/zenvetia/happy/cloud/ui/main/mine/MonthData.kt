/*
 * Groups a month number with its optional list of day entries.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import com.zenvetia.core.IKeepEntity

data class MonthData(
        val month: Int = 0,
        val dayData: List<DayData>? = null
) : IKeepEntity
