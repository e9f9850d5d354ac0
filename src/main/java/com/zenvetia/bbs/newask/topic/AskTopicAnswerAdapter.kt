/*
 * Shows AskItemBean entries from HFRecyclerViewAdapter's list as TopicAnswerHolder rows.
 * onCreateItemViewHolder builds a holder for a row and onBindItemViewHolder fills it. A tap opens
 * AskDetailActivity for the item's userId and id, then sets that item's read flag to 1 in
 * dataList.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.ViewGroup

import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.holder.TopicAnswerHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

/**
 * 问题回答adapter
 */
class AskTopicAnswerAdapter(val mContext: Context) : HFRecyclerViewAdapter<AskItemBean, TopicAnswerHolder>(mContext) {

    override fun onBindItemViewHolder(holder: TopicAnswerHolder, position: Int) {
        val bean = getItem(position)
        holder.bind(bean)
        holder.itemView.setOnClickListener {
            mContext.startActivity(AskDetailActivity.createIntent(mContext, bean.userId, bean.id))
            this.dataList[position].read= 1
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): TopicAnswerHolder {
        return TopicAnswerHolder(parent)
    }

}
