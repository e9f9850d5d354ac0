/*
 * Adds a fixed left gap before every RecyclerView item except the first, so items are spaced apart
 * without indenting the row's start.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FreeAvatarItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only layout position 0 keeps a zero left offset.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.left = spacing
        }
    }
}
