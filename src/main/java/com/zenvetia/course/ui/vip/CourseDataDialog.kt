package com.zenvetia.course.ui.vip

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.course.R

/**
 * A lesson's materials, from the bottom of the screen: each of the lesson's attachments is a row of
 * CoursewareListAdapter (download, pause, open), which keeps the lesson's expiry check.
 */
class CourseDataDialog(
    private val activity: Activity,
    themeResId: Int,
    private val courseEntity: CourseEntity,
    private val packageName: String?,
    private val subjectId: Int,
    private val subjectName: String,
    private val courseId: String?
) : Dialog(activity, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_course_data)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val coursewares = toCoursewares()
        findViewById<TextView>(R.id.course_data_title).text = courseEntity.courseName
        findViewById<TextView>(R.id.course_data_empty).visibility = if (coursewares.isEmpty()) View.VISIBLE else View.GONE
        findViewById<ListView>(R.id.course_data_list).adapter =
            CoursewareListAdapter(activity, coursewares, courseEntity, subjectId, subjectName)
        findViewById<View>(R.id.course_data_close).setOnClickListener { dismiss() }
    }

    private fun toCoursewares(): List<CoursewareEntity> = courseEntity.attachments.orEmpty().map {
        CoursewareEntity().apply {
            fileName = it.coursePdfName
            filePath = it.coursePdfUrL
            fileSize = it.fileSize
            type = it.type
            bundleId = it.coursePdfId?.toInt()
            bundleName = courseEntity.courseName
            courseId = this@CourseDataDialog.courseId
            courseName = courseEntity.courseName
            packageName = this@CourseDataDialog.packageName
            playWebcastId = courseEntity.playWebcastId
            courseOnShowId = courseEntity.courseOnShowId
            liveProvider = courseEntity.liveProvider
            teacherUnitId = courseEntity.teachUnitId?.toString()
            replayState = courseEntity.replayState ?: 0
            subjectId = this@CourseDataDialog.subjectId
            subjectName = this@CourseDataDialog.subjectName
        }
    }
}
