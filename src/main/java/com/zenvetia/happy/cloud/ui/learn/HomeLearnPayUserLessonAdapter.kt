/*
 * Lists course entries in a RecyclerView, binding each to an all-courses holder or a calendar
 * holder by view type. getItemViewType returns allCourseType for every position, so only
 * AllCourseHolder rows are created.
 */
package com.zenvetia.happy.cloud.ui.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class HomeLearnPayUserLessonAdapter : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private var allCourseType = 0

    private lateinit var courseList: ArrayList<SubjectShopEntity>
    /**
     * This view type selects the calendar holder in onCreateViewHolder.
     */
    private var calendarType = 5

    override fun getItemCount(): Int {
        return courseList.size
    }

    override fun getItemViewType(position: Int): Int {
        val courseEntity = courseList[position]
        return allCourseType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemEntity = courseList[position]
        // The holder's class decides how a row is bound, so a holder of any other class is left
        // unbound.
        if (holder is AllCourseHolder) {
            holder.bind(itemEntity)
        } else if (holder is ShowCourseCalendarHolder) {
            holder.bind(itemEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == calendarType) {
            //显示日历holder
            holder = ShowCourseCalendarHolder(parent!!)
        } else if (viewType == allCourseType) {
            //全部课程
            holder = AllCourseHolder(parent!!)
        } else {
            // Unknown view types also get the all-courses holder.
            holder = AllCourseHolder(parent!!)
        }
        return holder
    }


}
