/*
 * A header with four filter labels that shows how many comments fall in each category and reports
 * which label is selected. Construction inflates teacher_comment_head_view into this view,
 * collects the four TextViews in a fixed order and makes the header their click listener. A
 * label's position in that order is the number used by setLabel, setLabelCount and
 * OnLabelListener. No label is styled as selected until setOnLabelListener runs; that call selects
 * label 0 and notifies the listener at once. Each method defers to PatchProxy first.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentCountEntity

class TeacherCommentHeaderView(context: Context) : RelativeLayout(
    context
), View.OnClickListener {
    /**
     * Both lateinit fields are assigned in initViews, and reading them before that throws.
     */
    private lateinit var contentView: View
    /**
     * Indexes 0 to 3 hold tv_all, tv_good, tv_middle and tv_bad, and onClick and setLabelCount
     * depend on this order.
     */
    private lateinit var textViews: Array<TextView>

    interface OnLabelListener {
        fun onLabelSelected(label: Int)
    }

    private var labelListener: OnLabelListener? = null

    private fun initViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10033, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.teacher_comment_head_view, this, true)
        textViews = arrayOf<TextView>(
            contentView.findViewById(R.id.tv_all),
            contentView.findViewById(R.id.tv_good),
            contentView.findViewById(R.id.tv_middle),
            contentView.findViewById(R.id.tv_bad)
        )
    }

    private fun bindClicks() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 10034, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        for (textView in textViews) {
            textView.setOnClickListener(this)
        }
    }

    /**
     * Styles the label at that index as selected and disables it, so tapping the selected label
     * again fires no click and sends no repeat callback. Every other label is re-enabled with the
     * normal style. The listener is notified on every call, even when the selection does not
     * change.
     */
    private fun setLabel(label: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(Integer.valueOf(label)),
                this,
                changeQuickRedirect,
                false,
                10036,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        for (i in textViews.indices) {
            if (i == label) {
                textViews[i].setBackgroundResource(R.drawable.teacher_tab_comment_label_select)
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.color_value_ff7767))
                textViews[i].isEnabled = false
            } else {
                textViews[i].setBackgroundResource(R.drawable.teacher_tab_comment_label_normal)
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.color_value_d8d8d8))
                textViews[i].isEnabled = true
            }
        }
        if (labelListener != null) {
            labelListener!!.onLabelSelected(label)
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                10035,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val viewId = if (v != null) v.id else null
        if (viewId == R.id.tv_all) {
            setLabel(0)
        } else if (viewId == R.id.tv_good) {
            setLabel(1)
        } else if (viewId == R.id.tv_middle) {
            setLabel(2)
        } else if (viewId == R.id.tv_bad) {
            setLabel(3)
        }
    }

    /**
     * Each count fills the matching format string. A null entity shows 0 on all four labels.
     */
    fun setLabelCount(entity: TeacherCommentCountEntity?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(entity),
                this,
                changeQuickRedirect,
                false,
                10037,
                arrayOf<Class<*>?>(TeacherCommentCountEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        textViews[0].text = context.getString(
            R.string.teacher_tab_comment_all_count,
            if (entity != null) entity.totalCommentCount else 0
        )
        textViews[1].text = context.getString(
            R.string.teacher_tab_comment_good_count,
            if (entity != null) entity.goodCommentCount else 0
        )
        textViews[2].text = context.getString(
            R.string.teacher_tab_comment_middle_count,
            if (entity != null) entity.middleCommentCount else 0
        )
        textViews[3].text = context.getString(
            R.string.teacher_tab_comment_bad_count,
            if (entity != null) entity.badCommentCount else 0
        )
    }

    /**
     * Stores the listener and selects label 0, so the new listener receives onLabelSelected(0)
     * during this same call.
     */
    fun setOnLabelListener(onLabelListener: OnLabelListener) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(onLabelListener),
                this,
                changeQuickRedirect,
                false,
                10038,
                arrayOf<Class<*>?>(OnLabelListener::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        labelListener = onLabelListener
        setLabel(0)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * initViews must run before bindClicks, because bindClicks iterates textViews.
     */
    init {
        initViews()
        bindClicks()
    }
}
