package com.zenvetia.bbs

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.DensityUtils

/**
 * The footer of the community's paged lists: loading, the end of the list (with an optional top
 * margin above its line), or a line to tap to try again.
 */
open class PostListFooterView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    PreloadFooterView(context, attrs) {

    private var loading = true

    private val text: TextView get() = findViewById(R.id.core_footer_text)

    fun setLoading() {
        loading = true
        showLoading()
    }

    fun isLoading(): Boolean = loading

    fun endLoading() {
        setEnd("")
    }

    override fun setEnd(text: String?) {
        loading = false
        super.setEnd(text)
    }

    fun setEnd() = setEnd(context.getString(R.string.bbs_footer_no_more))

    override fun setClick(listener: OnClickListener?) {
        loading = false
        super.setClick(listener)
    }

    /** A line of its own, as at the end. */
    fun setText(text: String?) = setEnd(text)

    fun setContentText(text: String?) = setEnd(text)

    /** Space of [dip] above the line, as for an empty list's hint. */
    fun setHintTextMargin(dip: Int) {
        val lp = text.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = DensityUtils.dpToPx(context, dip).toInt()
        text.layoutParams = lp
    }

    fun removeTextMargin() = setHintTextMargin(0)
}
