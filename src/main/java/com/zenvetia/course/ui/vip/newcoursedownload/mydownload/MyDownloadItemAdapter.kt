package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.course.R

/**
 * The subject folders of "我的下载" (subject -1 is the folder of unfinished downloads). While editing
 * (isShowSelect 1 or 2) a tap selects or unselects the folder on the entity itself, which the view
 * model counts; otherwise a tap is a folder click.
 */
class MyDownloadItemAdapter : RecyclerView.Adapter<MyDownloadItemAdapter.Holder>() {

    interface OnItemClickListener {
        fun onFolderClick(subjectId: Int?, name: String?)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.my_download_item_check)
        val name: TextView = view.findViewById(R.id.my_download_item_name)
        val info: TextView = view.findViewById(R.id.my_download_item_info)
    }

    private val items = ArrayList<DownloadSubjectEntity>()
    private var listener: OnItemClickListener? = null

    fun setData(list: List<DownloadSubjectEntity>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_download_subject, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val unfinished = item.subjectId == -1
        holder.name.text = if (unfinished) "下载中" else item.subjectName
        holder.info.text = if (unfinished) "" else
            "${item.downloadNum}个文件 ${Formatter.formatFileSize(holder.itemView.context, item.fileAllSize)}"
        holder.check.visibility = if (item.isShowSelect == 0) View.GONE else View.VISIBLE
        holder.check.isChecked = item.isShowSelect == 2
        holder.itemView.setOnClickListener {
            if (item.isShowSelect == 0) {
                listener?.onFolderClick(item.subjectId, holder.name.text.toString())
            } else {
                item.isShowSelect = if (item.isShowSelect == 2) 1 else 2
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
