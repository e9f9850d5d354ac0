/*
 * Fallback row for payment items of view type 0: it inflates its own layout and binds nothing.
 */
package com.zenvetia.mall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.mall.R
class UnKnownHolder(private val parent: ViewGroup) : AppPayBaseHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_payment_unknown_holder,
        parent,
        false
    )
    ) {

    override fun bindData(data: Any?, position: Int) {
    }

}
