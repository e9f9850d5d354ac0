/*
 * Shows a mixed list of time tag rows and lesson rows in a RecyclerView. Each item reports its own
 * view type, type 1 builds a TagViewHolder and type 2 builds a LessonViewHolder, and binding casts
 * the item to the class that holder expects. The adapter keeps the list it is given and changes it
 * through appendItems or replaceItems. Taps on lesson rows pass the bound LessonInfo to the
 * listener.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.happy.cloud.R

class RecentLessonAdapter(private val listener: OnLessonClickListener,
                          private var items: MutableList<ItemTypeProvider>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun appendItems(newData: List<ItemTypeProvider>) {
        // The old size is taken before adding, so it is where the inserted range starts: 5 items
        // plus 3 new ones notifies positions 5 to 7.
        val prePos = items.size
        items.addAll(newData)
        notifyItemRangeInserted(prePos, newData.size)
    }

    fun replaceItems(newData: List<ItemTypeProvider>) {
        // toMutableList makes a copy, so later appends do not change the caller's list; the whole
        // list may differ, so everything is redrawn.
        items = newData.toMutableList()
        notifyDataSetChanged()
    }

    interface OnLessonClickListener {
        fun onLessonClick(lessonInfo: LessonInfo)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts need getItemType to match the class: a LessonTag must report 1 and a
        // LessonInfo 2, or a ClassCastException is thrown.
        when(holder) {
            is TagViewHolder -> holder.bind(item as LessonTag)
            is LessonViewHolder -> holder.bind(item as LessonInfo)
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            // time tag row
            1 -> {
                val view = inflater.inflate(R.layout.item_recent_lesson_tag, parent, false)
                TagViewHolder(view)
            }
            // lesson info row
            2 -> {
                val view = inflater.inflate(R.layout.item_recent_lesson_info, parent, false)
                LessonViewHolder(view, listener)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class LessonViewHolder(itemView: View, private val listener: OnLessonClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private lateinit var lessonInfo: LessonInfo
        private val lessonNameView : TextView = itemView.findViewById(R.id.lesson_name)
        private val subjectNameView : TextView = itemView.findViewById(R.id.subject_name)
        private val teacherNameView : TextView = itemView.findViewById(R.id.teacher_name)
        private val learnProgressView : TextView = itemView.findViewById(R.id.learn_progress)

        init {
            itemView.setOnClickListener { handleClick(this, it) }
        }

        private fun handleClick(holder: LessonViewHolder, view: View) {
            // NO_POSITION means the row is removed or not yet laid out, so the click is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                holder.listener.onLessonClick(holder.lessonInfo)
            }
        }

        fun bind(data: LessonInfo) {
            this.lessonInfo = data
            lessonNameView.text = data.lessonName
            subjectNameView.text = "科目：${data.subjectName}"
            teacherNameView.text = "讲师：${data.teacher}"
            // Attendance takes priority over watch time: with attendFlag false and 12 minutes, the
            // row shows 12 minutes watched.
            if (data.attendFlag) {
                learnProgressView.text = "已出勤"
            } else if (data.learnedMinute == 0) {
                learnProgressView.text = "未出勤"
            } else {
                learnProgressView.text = "已观看${data.learnedMinute}分钟"
            }
        }
    }

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tagNameView : TextView = itemView.findViewById(R.id.tag_name)

        fun bind(data: LessonTag) {
            tagNameView.text = data.tagName
        }
    }

}
