package com.zenvetia.course.ui.vip.vipCourse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.course.R

/**
 * A term's progress: the student's avatar over a bar of the term's lessons, started lessons filled
 * and attended ones as the second fill, with the attended count beside it. The counts show on refresh().
 */
class StudyPlanProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var total = 0
    private var started = 0
    private var attended = 0
    private val avatar: SimpleDraweeView
    private val bar: ProgressBar
    private val attendText: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_study_plan_bar, this, true)
        avatar = findViewById(R.id.study_plan_avatar)
        bar = findViewById(R.id.study_plan_progress)
        attendText = findViewById(R.id.tv_attend_course)
    }

    fun setTotalLessonCount(count: Int) {
        total = count
    }

    fun setStartedLessonCount(count: Int) {
        started = count
    }

    fun setAttendedLessonCount(count: Int) {
        attended = count
    }

    fun setAvatarUrl(url: String?) {
        avatar.setImageURI(url)
    }

    fun refresh() {
        bar.max = total
        bar.progress = attended
        bar.secondaryProgress = started
        attendText.text = "已出勤${attended}节"
    }
}
