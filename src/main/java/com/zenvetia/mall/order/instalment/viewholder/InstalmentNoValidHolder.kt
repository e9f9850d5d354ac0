/*
 * Shows an instalment row that cannot be used. It reuses the parent holder's inflated layout and
 * its bind for the title, amount and validity date, then restyles the row with a different
 * background and muted text colors. It also swaps the submit button for the failure image.
 */
package com.zenvetia.mall.order.instalment.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity

/**
 * The ViewGroup passed in is the RecyclerView parent and is forwarded as-is, so the superclass
 * inflates its default item layout; this class supplies no layout of its own.
 */
open class InstalmentNoValidHolder(private val view: ViewGroup) : InstalmentValidHolder(view) {
    override fun bind(entity: InstalMentEntity) {
        // Must run first: super.bind sets the texts and the normal background, and the background
        // set next replaces it.
        super.bind(entity)
        itemView.setBackgroundResource(R.drawable.instalment_list_no_valid_bg)
        // Title and amount share this darker color; limit and validity date share the lighter one
        // below.
        val titleColor = R.color.color_value_t30_323232
        val limitColor = R.color.color_value_t30_cccccc
        itemView.findViewById<TextView>(R.id.instalment_title).setTextColor(ColorUtils.getColor(itemView.context, titleColor))
        itemView.findViewById<TextView>(R.id.instalment_limit).setTextColor(ColorUtils.getColor(itemView.context, limitColor))

        itemView.findViewById<TextView>(R.id.instalment_value).setTextColor(ColorUtils.getColor(itemView.context, titleColor))
        itemView.findViewById<TextView>(R.id.instalment_valid_date).setTextColor(ColorUtils.getColor(itemView.context, limitColor))
        itemView.findViewById<TextView>(R.id.instalment_free).setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_t30_666666))

        itemView.findViewById<TextView>(R.id.instalment_submit).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.instalment_failure).visibility = View.VISIBLE
    }
}
