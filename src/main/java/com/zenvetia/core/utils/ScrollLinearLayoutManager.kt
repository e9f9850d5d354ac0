package com.zenvetia.core.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical linear layout whose own scrolling can be turned off (for a list inside another list). */
class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
