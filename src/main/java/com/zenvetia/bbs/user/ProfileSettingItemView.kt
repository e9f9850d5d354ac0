/*
 * A settings row view that inflates its binding into itself, then fills the title, content, right
 * arrow and bottom divider from XML attributes, and lets code replace the title and content later.
 * The init block inflates before it applies attributes, because every write goes through the
 * nullable binding and would be skipped silently if it were still null. Each method first passes
 * its call to PatchProxy with the static redirect and returns early when the result reports it as
 * supported.
 */
package com.zenvetia.bbs.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemProfileSettingV2Binding
import com.zenvetia.core.utils.expand.ViewExtensions

class ProfileSettingItemView @JvmOverloads constructor(
    val mContext: Context, private val attrs: AttributeSet?, defStyleAttr: Int = 0) :
    RelativeLayout(mContext, attrs, defStyleAttr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var binding: ItemProfileSettingV2Binding? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = ItemProfileSettingV2Binding.inflate(LayoutInflater.from(mContext), this, true)
        applyAttributes()
    }

    /**
     * Reads the ProfileSettingItemView styleable from the constructor's attrs. Without psi
     * attributes the divider shows and the arrow stays hidden. Calling it again puts the XML title
     * and content back over any text set at runtime.
     */
    fun applyAttributes() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9682, arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val ta = mContext.obtainStyledAttributes(
            attrs, R.styleable.ProfileSettingItemView
        )
        val title =
            ta.getString(R.styleable.ProfileSettingItemView_psi_title)
        val content =
            ta.getString(R.styleable.ProfileSettingItemView_psi_content)
        val showBottomDivider =
            ta.getBoolean(R.styleable.ProfileSettingItemView_psi_show_bottom_divider, true)
        val showRightArrow =
            ta.getBoolean(R.styleable.ProfileSettingItemView_psi_show_right_arrow, false)

        binding?.titleTv?.text = title
        binding?.contentTv?.text = content
        binding?.arrowIv?.let { ViewExtensions.setVisible(it, showRightArrow) }
        binding?.dividerView?.let { ViewExtensions.setVisible(it, showBottomDivider) }
        // The TypedArray is recycled only after every value has been read and applied.
        ta.recycle()
    }

    /**
     * Overrides the XML title at runtime. A null title clears the text.
     */
    fun setTitle(title: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(title),
                this,
                changeQuickRedirect,
                false,
                9683,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding?.titleTv?.text = title
    }

    fun setContent(content: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(content),
                this,
                changeQuickRedirect,
                false,
                9684,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding?.contentTv?.text = content
    }
}
