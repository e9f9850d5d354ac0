/*
 * Binds AskItemBean rows into ThemeTopicHolder, with header rows handled by the
 * HFRecyclerViewAdapter base. Each row click logs an event and opens the question's detail page
 * using the item's userId and id.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.message.ui.groupnewnotice.HFRecyclerViewAdapter

class ThemeTopicAdapter(val mContext: Context) : HFRecyclerViewAdapter<AskItemBean, ThemeTopicHolder>(mContext) {

    override fun onBindItemViewHolder(holder: ThemeTopicHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set again on every bind, so a recycled holder opens its current item and not an earlier
        // one.
        holder.itemView.setOnClickListener {
            AnalyticsUtils.trackEvent("qa_zhuanti_detail_click", "qa_zhuanti_page")
            mContext.startActivity(AskDetailActivity.createIntent(mContext, item.userId, item.id))
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ThemeTopicHolder {
        return ThemeTopicHolder(parent)
    }
}
