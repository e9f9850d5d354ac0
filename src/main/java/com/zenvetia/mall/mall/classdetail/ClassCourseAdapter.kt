/*
 * Shows one day's courses in a RecyclerView, each row with a two-digit sequence number, the course
 * name, a start–end time cut to hours and minutes, and the teacher name. The list starts as
 * whatever the constructor receives and is replaced as a whole through setCourseList, which
 * redraws every row.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.CourseEntity

class ClassCourseAdapter : BaseRecyclerAdapter<ClassCourseAdapter.CourseHolder> {

    private var context: Context
    private var courseList: List<CourseEntity>

    constructor(mContext: Context, courseList: List<CourseEntity>) {
        this.context = mContext
        this.courseList = courseList
    }

    override fun _getItemCount(): Int {
        return courseList.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_class_detail_course, parent, false)
        return CourseHolder(view)
    }

    override fun _onBindViewHolder(holder: ClassCourseAdapter.CourseHolder?, position: Int) {
        // The adapter position is also the displayed sequence number, so rows are numbered by
        // their order in the list and not by any field of the entity.
        holder?.bind(courseList[position], position)
    }

    /**
     * 设置数据
     */
    fun setCourseList(courseList: List<CourseEntity>) {
        // notifyDataSetChanged rebinds every row, since no difference between the old and new
        // lists is computed.
        this.courseList = courseList
        notifyDataSetChanged()
    }

    /**
     * CourseHolder
     */
    inner class CourseHolder : RecyclerView.ViewHolder {

        constructor(mView: View) : super(mView)

        /**
         * 截取时间到分钟
         * @param s 起始/结束时间
         */
        private fun trimTime(s : String?) : String{
            // Keeps the first five characters when the input has at least six, e.g. "08:30:00"
            // becomes "08:30"; null, empty and one- to five-character inputs all yield an empty
            // string.
            return if (!TextUtils.isEmpty(s) && s!!.length >= 6) {
                "${s.substring(0, 5)}"
            } else {
                ""
            }
        }


        fun bind(entity: CourseEntity?, position: Int) {
            // A null entity returns early and leaves the recycled row showing its previous text;
            // otherwise position 0..8 shows "01".."09" and position 9 shows "10".
            entity ?: return

            //设置课程序号
            (itemView.findViewById<View>(R.id.tv_course_sequence) as TextView).text = if (position < 9) "0${position + 1}" else "${position + 1}"

            //设置课程名称
            (itemView.findViewById<View>(R.id.tv_course_name) as TextView).text = entity.courseName

            //设置时间
            (itemView.findViewById<View>(R.id.tv_course_time) as TextView).text = context.getString(R.string.time_to_course , "${ trimTime(entity.startTime) } - ${ trimTime(entity.endTime) }")

            //设置教师
            (itemView.findViewById<View>(R.id.tv_teacher_name) as TextView).text = entity.teacherName ?: ""


        }

    }
}
