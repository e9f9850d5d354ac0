/*
 * RecyclerView adapter for the course calendar's live lesson rows. Each row shows the class time,
 * a status badge, the lesson name, and formatted subject, teacher and goods lines. Tapping a row
 * sends the order serial number, subject id and lesson id to a CourseClickListener. The listener
 * is read at bind time, so rows bound before setListener keep a null listener until they are
 * rebound.
 */
package com.zenvetia.happy.cloud.ui.main.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.happy.cloud.R

class CourseAdapter(private val data: List<CourseData>) :
    RecyclerView.Adapter<CourseAdapter.ViewHolder>() {

    /**
     * Stays null until setListener is called; while it is null, taps do nothing.
     */
    private var listener: CourseClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is passed on every bind, so a newly set listener reaches rows as they are
        // rebound.
        holder.bind(data[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course_calendar_live, parent, false)
        return ViewHolder(itemView)
    }

    fun setListener(listener: CourseClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind of a recycled row.
         */
        private val timeView = itemView.findViewById<TextView>(R.id.course_time)
        private val stateView = itemView.findViewById<TextView>(R.id.course_state)
        private val nameView = itemView.findViewById<TextView>(R.id.course_name)
        private val subjectView = itemView.findViewById<TextView>(R.id.subject)
        private val teacherView = itemView.findViewById<TextView>(R.id.teacher)
        private val goodsView = itemView.findViewById<TextView>(R.id.goods)
        fun bind(item: CourseData, listener: CourseClickListener?) {
            timeView.text = item.attendClassTime
            // NOT_START shows a grey "not started" badge. LIVING and PAUSED both show a green "in
            // progress" badge. Any other value, including an unrecognized one, falls to the grey
            // "ended" badge.
            when (item.liveStatus) {
                LiveStatus.NOT_START.value -> {
                    stateView.text = "未开始"
                    stateView.setTextColor(Color.parseColor("#FFB1B1B1"))
                    stateView.background = ColorUtils.getDrawable(
                        itemView.context, R.drawable.course_calendar_course_state_grey_bg
                    )
                }
                LiveStatus.LIVING.value, LiveStatus.PAUSED.value,
                -> {
                    stateView.text = "进行中"
                    stateView.setTextColor(Color.WHITE)
                    stateView.background = ColorUtils.getDrawable(
                        itemView.context, R.drawable.course_calendar_course_state_green_bg
                    )
                }
                else -> {
                    stateView.text = "已结束"
                    stateView.setTextColor(Color.parseColor("#FFB1B1B1"))
                    stateView.background = ColorUtils.getDrawable(
                        itemView.context, R.drawable.course_calendar_course_state_grey_bg
                    )
                }
            }
            nameView.text = item.lessonName
            // Each string resource is a format string whose placeholder is filled with the item's
            // field.
            subjectView.text = itemView.context.getString(R.string.course_subject, item.subjectName)
            teacherView.text = itemView.context.getString(R.string.course_teacher, item.teacher)
            goodsView.text = itemView.context.getString(R.string.goods_name, item.goodsName)
            // The click listener is replaced on each bind, so a recycled view reports its current
            // item rather than an earlier one.
            itemView.setOnClickListener { onItemClicked(listener, item, it) }
        }

        private fun onItemClicked(listener: CourseClickListener?, item: CourseData, view: View) {
            // The safe call makes a tap a no-op when no listener was set.
            listener?.onLessonEvent(item.ordSerialNo, item.subjectId, item.lessonId)
        }
    }
}
