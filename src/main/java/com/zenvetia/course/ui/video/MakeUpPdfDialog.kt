package com.zenvetia.course.ui.video

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.widget.TextView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.course.service.DownloadCoursewareService

/**
 * The make-up lesson's handout: one button that stores the PDF as a make-up download and hands it
 * to DownloadCoursewareService, then tells the listener.
 */
class MakeUpPdfDialog(private val activity: Activity, private val listener: DownloadListener?) : Dialog(activity) {

    private var pdfUrl: String? = null

    init {
        setContentView(TextView(activity).apply {
            text = "下载补课讲义"
            gravity = Gravity.CENTER
            setPadding(60, 40, 60, 40)
            setOnClickListener { download() }
        })
    }

    fun setPdfUrl(url: String?) {
        pdfUrl = url
    }

    private fun download() {
        val url = pdfUrl ?: return
        val daoUtil = DownloadCoursewareDaoUtil(activity)
        val entity = daoUtil.getEntity(url) ?: DownloadCoursewareEntity().apply {
            filePath = url
            fileName = url.substringAfterLast('/')
            courseType = CoursewareTypeEnum.MAKEUP.type
            daoUtil.addEntity(this)
        }
        activity.startService(Intent(activity, DownloadCoursewareService::class.java).putExtra("DownloadCoursewareEntity", entity))
        listener?.onDownloadUpdated(entity)
        dismiss()
    }
}
