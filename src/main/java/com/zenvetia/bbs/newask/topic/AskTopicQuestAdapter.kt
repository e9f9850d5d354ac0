/*
 * Shows AskItemBean rows inside a header/footer-capable list adapter, using one of two holder
 * types per row. getContentItemViewType picks the type from each item's isThemeTopic,
 * onCreateContentViewHolder builds the matching holder, and onBindContentViewHolder binds it. The
 * bind step also attaches a click handler that opens either the question detail screen or the
 * theme screen and flags the item as read.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.holder.TopicQuestHolder
import com.zenvetia.bbs.newask.topic.holder.TopicThemeItemHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

class AskTopicQuestAdapter(mContext: Context) : HFRecyclerViewAdapter<AskItemBean, RecyclerView.ViewHolder>(mContext) {
    val context = mContext
    override fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 1 gets the theme holder; every other value, including the 0 used for a
        // null flag, falls to the question holder.
        return if (viewType == 1) {
            TopicThemeItemHolder(parent)
        } else {
            TopicQuestHolder(parent)
        }
    }

    override fun getContentItemViewType(position: Int): Int {
        return getItem(position).isThemeTopic ?: 0
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TopicQuestHolder) {
            holder.bind(item)
            holder.itemView.setOnClickListener {
                context.startActivity(AskDetailActivity.newIntent(context, item.userId, item.id))
                // The flag is set on the item captured at bind time and is only written to the
                // data, so the row reflects it the next time it is bound.
                getDataList()[position].read = 1
            }
        } else if (holder is TopicThemeItemHolder) {
            holder.bind(item)
            // The show event is sent on every bind, so a theme row scrolled off and back into view
            // is counted again.
            AnalyticsUtils.trackEvent("qa_index_zhuanti_show", "qa_index_page")
            holder.itemView.setOnClickListener {
                AnalyticsUtils.trackEvent("qa_index_zhuanti_click", "qa_index_page")
                context.startActivity(ThemeTopicActivity.newIntent(context, item.id))
                getDataList()[position].read = 1
            }
        }
    }
}
