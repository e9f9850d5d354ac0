package com.zenvetia.bbs.newask.main

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.main.holder.AskItemHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

/** Question rows; a tap reports itself to [onItemClick] and opens the question. */
class AskListAdapter(private val context: Context, private val onItemClick: () -> Unit) :
    HFRecyclerViewAdapter<AskItemBean, AskItemHolder>(context) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): AskItemHolder = AskItemHolder(parent)

    override fun onBindItemViewHolder(holder: AskItemHolder, position: Int) {
        val bean = getItem(position)
        holder.bind(bean)
        holder.itemView.setOnClickListener {
            onItemClick()
            bean.read = 1
            context.startActivity(AskDetailActivity.createIntent(context, bean.userId, bean.id))
        }
    }
}
