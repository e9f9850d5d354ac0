package com.zenvetia.course.studypunch

import android.content.Context
import android.util.AttributeSet
import com.zyyoona7.wheel.WheelView

/** The study clock's daily target: one row per minute (row 40 is 40 minutes); the target is given in seconds. */
class TargetTimeWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs) {

    init {
        setData((0..MAX_MINUTES).toList())
        setTextFormatter { "${it}分钟" }
        setSelectedPosition(40)
    }

    /** The selected target in seconds. */
    val targetTime: Int
        get() = selectedPosition * 60

    fun setCurrentRow(row: Int) = setSelectedPosition(row)

    companion object {
        const val MAX_MINUTES = 240
    }
}
