/*
 * Lays out a strip of day cells, each one seventh of the screen width minus 30dp, showing the day
 * of month (or "今" at position 0), a circle behind the selected day and a marker on days found in
 * classDates. Tapping a cell moves the circle to that day, redraws the strip and reports the
 * cell's year, month and date to the listener. setClassDates supplies the marker days and redraws.
 * Markers are worked out during binding by comparing formatted date keys, and the result is stored
 * on the shared DateEntity objects.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.ClassDateEntity
import com.zenvetia.mall.entity.DateEntity
import java.util.ArrayList
import java.util.Calendar

class ClassDetailDateAdapter : BaseRecyclerAdapter<ClassDetailDateAdapter.DateHolder> {

    val context: Context
    val dates: List<DateEntity>
    private val itemWidth: Int
    /**
     * Starts as an empty list rather than null; setClassDates may set it to null, and the bind
     * loop then skips the marker check.
     */
    private var classDates : List<ClassDateEntity>? = ArrayList<ClassDateEntity>()
    val listener : DateSelectListener?

    constructor(mContext: Context, dates: List<DateEntity>, listener: DateSelectListener?) {
        this.context = mContext
        this.dates = dates
        this.listener = listener
        // Example: on a 1080px screen where 30dp is 90px, each cell is (1080 - 90) / 7 = 141px,
        // and integer division drops any remainder.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 30f).toInt()) / 7
    }

    override fun _getItemCount(): Int {
        return dates.size
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_class_detail_date, parent, false)
        // Fixes each cell's width to itemWidth while its height follows its content.
        val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        return DateHolder(view)
    }

    override fun _onBindViewHolder(holder: ClassDetailDateAdapter.DateHolder?, position: Int) {
        holder?.bind(dates[position], position)
    }


    /**
     * date holder
     */
    inner class DateHolder : RecyclerView.ViewHolder {

        constructor(mView: View) : super(mView)

        fun bind(dateEntity: DateEntity?, position: Int) {
            dateEntity ?: return
            val calendar = Calendar.getInstance()
            // This calendar is captured by the click listener below, so the year and month
            // reported on tap are those of this cell's date.
            calendar.time = dateEntity.date
            (itemView.findViewById<View>(R.id.tv_date) as TextView).text = if (position == 0) "今" else "${calendar.get(Calendar.DATE)}"
            (itemView.findViewById<View>(R.id.ll_date) as LinearLayout).background = if (dateEntity.hasBackGround) context.resources.getDrawable(R.drawable.circle_reg_class_detail) else null

            //设置签到/上课节点
            if (classDates != null){
                for (entity in classDates!!) {
                    // The loop only ever sets hasNode to true and the else branch leaves it as it
                    // was, so once a date matches it keeps the flag across later binds and
                    // setClassDates calls.
                    if (DensityUtils.formatDateKey(dateEntity.date.time) == entity.attendDate) {
                        dateEntity.hasNode = true
                    } else {
                        if (!dateEntity.hasNode) {
                            dateEntity.hasNode = false
                        }
                    }
                }
            }
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            if (dateEntity.hasNode) {
                (itemView.findViewById<View>(R.id.iv_date_node) as ImageView).visibility = View.VISIBLE
            } else {
                (itemView.findViewById<View>(R.id.iv_date_node) as ImageView).visibility = View.INVISIBLE
            }

            // On tap the handler first moves the highlight, then redraws every cell, then reports
            // the year, the month (Calendar.MONTH counts from zero, hence + 1) and the date to the
            // listener, which may be null.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dates.forEach {
                        // Each entity gets hasBackGround only if it equals the tapped one under
                        // ==, which clears the previous selection.
                        it.hasBackGround = it == dateEntity
                    }

                    //刷新UI
                    notifyDataSetChanged()

                    //onclick事件向外传递
                    listener?.showYearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                    listener?.setCourseList(dateEntity.date)

                }
            })
        }

    }

    /**
     * 设置数据
     */
    fun setClassDates(classDates: List<ClassDateEntity>?) {
        // Rebinds every cell so the markers are checked against the new list.
        this.classDates = classDates
        notifyDataSetChanged()
    }
}
