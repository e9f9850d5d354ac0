package com.zenvetia.mall.mall.classdetail

import java.util.Date

/** Hears the date picked in the class detail's date strip. */
interface DateSelectListener {
    fun setCourseList(date: Date)

    fun showYearMonth(year: Int, month: Int)
}
