package com.zenvetia.course.ui.video.newVideo.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * A lesson's details, shown on a long press in the course directory: its name, teacher, date and
 * number. The tracking names the caller passes ride along with the lesson and show nothing.
 */
object LessonInfoDialog {

    @JvmStatic
    fun show(
        activity: FragmentActivity,
        lessonName: String?,
        teacher: String?,
        lessonId: String,
        attendClassDate: String?,
        trackerName: String,
        sourceName: String
    ): AlertDialog {
        val lines = listOfNotNull(
            teacher?.takeIf { it.isNotEmpty() }?.let { "主讲老师：$it" },
            attendClassDate?.takeIf { it.isNotEmpty() }?.let { "上课时间：$it" },
            "课程编号：$lessonId"
        )
        return AlertDialog.Builder(activity)
            .setTitle(lessonName.orEmpty())
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton("知道了", null)
            .show()
    }
}
