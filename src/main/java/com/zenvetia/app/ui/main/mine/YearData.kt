/*
 * Holds today's value and a mutable month list, both null by default.
 */
package com.zenvetia.app.ui.main.mine

import com.zenvetia.core.IKeepEntity

data class YearData(
    val today: String? = null,
    val calendarData: MutableList<MonthData>? = null
) : IKeepEntity
