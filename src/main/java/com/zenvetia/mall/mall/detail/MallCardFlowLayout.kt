package com.zenvetia.mall.mall.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenvetia.core.ui.FlowLayout

/**
 * The major card's colleges: while folded only the first [FOLDED_COUNT] show, and the bound
 * "see all" view unfolds the rest (it hides when there is nothing more).
 */
class MallCardFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlowLayout(context, attrs) {

    private var folded = true

    fun bindSeeAllView(seeAll: AppCompatTextView) {
        applyFold()
        seeAll.visibility = if (childCount > FOLDED_COUNT) View.VISIBLE else View.GONE
        seeAll.setOnClickListener {
            folded = false
            applyFold()
            seeAll.visibility = View.GONE
        }
    }

    private fun applyFold() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (!folded || i < FOLDED_COUNT) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val FOLDED_COUNT = 4
    }
}
