package com.zenvetia.happy.cloud.ui.main.mine

import com.zenvetia.core.IKeepEntity

/**
 *
 * 获取日历数据，返回数据说明：
today 当前日期

 */
data class YearData(val today: String? = null, val calendarData: List<MonthData>? = null) :
    IKeepEntity {}
