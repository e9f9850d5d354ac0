package com.zenvetia.bbs.section

import android.content.Context
import android.util.AttributeSet
import com.zenvetia.bbs.PostImageLayout

/** The image grid of a post or an answer in a section's lists. */
open class SectionInfoPostImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostImageLayout(context, attrs, defStyle)
