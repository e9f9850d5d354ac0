package com.zenvetia.happy.cloud.ui.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.happy.cloud.R

/**
 * The learn guide: a mask over the screen that shows the given view, telling where the course and
 * the subject are switched. A tap closes it for good (the account's guide-mask flag is cleared) and
 * then runs onDismiss.
 */
object EmptyStateHelper {

    fun showGuide(anchor: View, onDismiss: () -> Unit) {
        val content = anchor.rootView.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (content.findViewWithTag<View>(GUIDE_TAG) != null) return
        val guide = LayoutInflater.from(anchor.context).inflate(R.layout.home_learn_guide, content, false)
        guide.tag = GUIDE_TAG
        guide.setOnClickListener {
            content.removeView(guide)
            AccountUtils.setHomeLearnGuideMask(anchor.context, false)
            onDismiss()
        }
        content.addView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private const val GUIDE_TAG = "home_learn_guide"
}
