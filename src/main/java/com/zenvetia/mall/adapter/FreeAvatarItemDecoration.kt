/*
 * Spaces avatar items by giving each one except the first a left offset of spacing pixels, so
 * there is no gap before the leading item.
 */
package com.zenvetia.mall.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FreeAvatarItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 26996, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildLayoutPosition(view)
        // With spacing 8, positions 0, 1, 2 get left offsets 0, 8, 8; the other edges keep
        // whatever the super call set.
        if (pos != 0) {
            outRect.left = spacing
        }
    }

}
