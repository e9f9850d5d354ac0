package com.zenvetia.happy.cloud.ui.learn

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * A small floating window for a course's video. No video player is part of this build, so it shows
 * the bound course's name and teacher; release() unbinds it and hides the window.
 */
class FloatVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val label = TextView(context)

    private var course: CourseEntity? = null

    init {
        setBackgroundColor(Color.BLACK)
        label.setTextColor(Color.WHITE)
        label.gravity = Gravity.CENTER
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun bindCourse(course: CourseEntity?) {
        this.course = course
        label.text = course?.let { "${it.courseName ?: ""}\n${it.courseTeacherName ?: ""}" }
    }

    fun release() {
        course = null
        label.text = null
        visibility = GONE
    }
}
