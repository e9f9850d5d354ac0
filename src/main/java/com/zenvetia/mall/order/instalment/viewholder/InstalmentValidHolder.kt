/*
 * Binds one instalment channel row. The constructor inflates the item layout into the RecyclerView
 * parent, and bind fills in the channel title, the formatted loan amount and the validity end
 * date. Subclasses call bind first and then restyle the row.
 */
package com.zenvetia.mall.order.instalment.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.AmountUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity

/**
 * layoutRes defaults to the list item layout. Inflating with attachToRoot false leaves attaching
 * the view to RecyclerView.
 */
open class InstalmentValidHolder(private val parent: ViewGroup, layoutRes: Int = R.layout.item_instalment_list) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
) {
    open fun bind(entity: InstalMentEntity) {
        itemView.setBackgroundResource(R.drawable.instalment_list_bg)
        itemView.findViewById<TextView>(R.id.instalment_title).text = itemView.context.getString(R.string.instalment_channel_suffix, entity.channelName)
        // A null loanAmount is shown as a formatted 0.0 instead of failing.
        itemView.findViewById<TextView>(R.id.instalment_value).text = AmountUtils.formatAmount(entity.loanAmount?.toDouble() ?: 0.0)
        itemView.findViewById<TextView>(R.id.instalment_valid_date).text = itemView.context.getString(R.string.instalment_validity_date, entity.loanValidityEndTime)
    }
}
