package com.zenvetia.bbs.post

import android.content.Context
import android.util.AttributeSet
import com.zenvetia.bbs.PostImageLayout

/** The image grid of a post's floor (a reply), the post's own grid in its floor form. */
open class SectionInfoPostFloorImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostImageLayout(context, attrs, defStyle) {

    /** Whether the grid stands in a floor rather than under a post. */
    var showOnPostFloor = false
        private set

    fun setShowOnPostFloor(onFloor: Boolean) {
        showOnPostFloor = onFloor
    }
}
