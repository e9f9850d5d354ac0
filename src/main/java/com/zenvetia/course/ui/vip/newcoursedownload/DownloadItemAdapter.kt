package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.utils.expand.CourseAccessChecker
import com.zenvetia.course.R
import com.zenvetia.course.ui.Download.DownloadStateButton

/**
 * The subject's materials: name, kind, size and the download's state and progress, read from the
 * download table on each bind (the fragment rebinds every 500 ms). sourceType is the order's status:
 * an order that has lost its courses (CourseAccessChecker) reports no tap.
 */
class DownloadItemAdapter(private val sourceType: Int) : RecyclerView.Adapter<DownloadItemAdapter.Holder>() {

    interface OnItemClickListener {
        /** position is the row's top, where the fly-to-downloads animation starts. */
        fun onItemClick(coursewareEntity: CoursewareEntity, position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val type: TextView = view.findViewById(R.id.download_course_type)
        val name: TextView = view.findViewById(R.id.download_course_name)
        val size: TextView = view.findViewById(R.id.download_course_size)
        val button: DownloadStateButton = view.findViewById(R.id.download_course_state)
    }

    private val items = ArrayList<CoursewareEntity>()
    private var listener: OnItemClickListener? = null
    private var daoUtil: DownloadCoursewareDaoUtil? = null

    fun setList(list: List<CoursewareEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_download_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val dao = daoUtil ?: DownloadCoursewareDaoUtil(holder.itemView.context).also { daoUtil = it }
        holder.name.text = item.fileName
        holder.size.text = item.fileSize
        holder.type.text = when (item.type) {
            CoursewareTypeEnum.ATTACHMENT.type -> "课件"
            CoursewareTypeEnum.NOTES.type -> "笔记"
            CoursewareTypeEnum.AUDIO.type -> "音频"
            CoursewareTypeEnum.VIDEO.type -> "视频"
            else -> "其他"
        }
        val record = dao.getEntity(item.filePath)
        holder.button.status = when (record?.status) {
            1 -> DownloadStateButton.State.WAIT
            2 -> DownloadStateButton.State.STOP
            3 -> DownloadStateButton.State.START
            4 -> DownloadStateButton.State.DONE
            5 -> DownloadStateButton.State.ERROR
            else -> DownloadStateButton.State.INITIAL
        }
        val size = record?.size ?: 0L
        holder.button.setProgressRate(if (size > 0) (record?.endPos ?: 0L) * 100f / size else 0f)
        holder.itemView.setOnClickListener {
            if (CourseAccessChecker.check(sourceType, it.context)) {
                listener?.onItemClick(item, holder.itemView.top)
            }
        }
    }
}
