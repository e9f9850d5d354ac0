package com.zenvetia.message.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

/**
 * Base for all session list rows.
 */
abstract class SessionBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Data is untyped. Each subclass checks the type and ignores values it does not handle.
     */
    abstract fun bind(data: Any?)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
