/*
 * Binds a list of course details into FreeLearnMajorHolder rows and routes taps to the base
 * adapter's click listener. A tap on the whole row goes to onItemClick, and a tap on the consult
 * button goes to onItemChildClick.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import com.zenvetia.happy.cloud.R
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter

class FreeLearnItemAdapter(mContext: Context) :
    BaseNoHeadRecyclerAdapter<HomeFreeCourseEntiy.CourseDetail, FreeLearnMajorHolder>(mContext) {

    override fun onBindViewHolder(holder: FreeLearnMajorHolder, position: Int) {
        holder.bind(getItem(position), position)
        // The listener is read when the click happens, so a listener set after binding still
        // works. The position is the one captured when the row was bound.
        holder.itemView.setOnClickListener { getOnItemClickListener()?.onItemClick(it, position) }
        holder.itemView.findViewById<Button>(R.id.item_vt_i_consult).setOnClickListener { getOnItemClickListener()?.onItemChildClick(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeLearnMajorHolder {
        return FreeLearnMajorHolder(parent)
    }
}
