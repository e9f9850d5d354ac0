package com.zenvetia.course.studypunch

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zyyoona7.wheel.WheelView

/** The study clock's daily reminder: morning or afternoon, hour (0-23) and minute; read back as "HH:mm". */
class RemindTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val period = WheelView(context).apply { setData(listOf("上午", "下午")) }
    private val hour = WheelView(context).apply {
        setData((0..23).toList())
        setTextFormatter { "${it}时" }
        setSelectedPosition(20)
    }
    private val minute = WheelView(context).apply {
        setData((0..59).toList())
        setTextFormatter { String.format("%02d分", it) }
    }

    init {
        orientation = HORIZONTAL
        listOf(period, hour, minute).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /** The reminder as "HH:mm", e.g. "20:05". */
    val remindTime: String
        get() = String.format("%02d:%02d", hour.selectedPosition, minute.selectedPosition)

    fun setTime(periodName: String, hourOfDay: Int, minuteOfHour: Int) {
        period.setSelectedPosition(if (periodName == "下午") 1 else 0)
        hour.setSelectedPosition(hourOfDay)
        minute.setSelectedPosition(minuteOfHour)
    }
}
