/*
 * Reports no items of its own, so the list shows only what the base adapter adds, such as the
 * header.
 */
package com.zenvetia.bbs.askteacher

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

class AskTeacherDetailAdapter : BaseRecyclerAdapter<AskTeacherDetailAdapter.ViewHolder>() {

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(parent as View)
    }

    override fun _getItemCount(): Int {
        return 0
    }

    /**
     * Nothing to bind, since no body rows are ever created.
     */
    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
