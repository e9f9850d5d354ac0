/*
 * Base holder for payment rows. Subclasses fill the row from an untyped item in bindData and
 * report taps through paymentListener.
 */
package com.zenvetia.mall.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect

abstract class AppPayBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set by the owner after creating the holder; taps are ignored while it is null.
     */
    var paymentListener: NewPaymentAdapter.OnPaymentClickListener? = null
    abstract fun bindData(b: Any?, position: Int)
}
