package com.zenvetia.message.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.message.R
/**
 * Fallback row for unsupported session types. bind does nothing, so the inflated layout stays
 * as-is.
 */
class UnknownHolder(private val parentView: ViewGroup) : SessionBaseHolder(LayoutInflater.from(parentView.context).inflate(R.layout.item_type_unkonow, parentView, false)) {

    override fun bind(data: Any?) {
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
