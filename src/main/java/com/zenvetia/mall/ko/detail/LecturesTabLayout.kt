package com.zenvetia.mall.ko.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The section tabs over a list: a tap selects its tab and asks the listener to scroll the list to
 * that section; while the list is not scrolling on a tap's behalf, [syncTab] follows it.
 */
class LecturesTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface Listener {
        fun scrollToLecture(parent: LecturesTabLayout?, item: LecturesTabItem?, position: Int)
    }

    interface OnTabClickListener {
        fun onTabClick(parent: LecturesTabLayout?, item: LecturesTabItem?)
    }

    private val items = ArrayList<LecturesTabItem>()
    private val divisions = ArrayList<View>()
    private var listener: Listener? = null
    private var tabClickListener: OnTabClickListener? = null
    private var divisionBg = 0
    private var textColorRes = 0
    private var checkedSize = 16f
    private var normalSize = 14f
    private var selected = -1
    private var scrollingByTap = false

    init {
        orientation = HORIZONTAL
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        tabClickListener = listener
    }

    fun setTabs(titles: List<String>) {
        removeAllViews()
        items.clear()
        divisions.clear()
        titles.forEachIndexed { index, title ->
            val cell = FrameLayout(context)
            val item = LecturesTabItem(context).apply { text = title }
            cell.addView(item, FrameLayout.LayoutParams(-1, -1))
            val division = View(context)
            cell.addView(division, FrameLayout.LayoutParams(dp(24), dp(3), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            cell.setOnClickListener {
                selectTab(index)
                scrollingByTap = true
                listener?.scrollToLecture(this, item, index)
                tabClickListener?.onTabClick(this, item)
            }
            addView(cell, LayoutParams(0, -1, 1f))
            items.add(item)
            divisions.add(division)
        }
        selected = -1
    }

    fun setTabItemDivisionBg(res: Int) {
        divisionBg = res
    }

    fun setTabItemTextColor(res: Int) {
        textColorRes = res
    }

    fun setTabCheckedTextSize(size: Float) {
        checkedSize = size
    }

    fun setTabNormalTextSize(size: Float) {
        normalSize = size
    }

    fun selectTab(index: Int) {
        if (index !in items.indices) return
        selected = index
        items.forEachIndexed { i, item ->
            val on = i == index
            item.isSelected = on
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (on) checkedSize else normalSize)
            if (textColorRes != 0) item.setTextColor(context.resources.getColorStateList(textColorRes, null))
            else item.setTextColor(if (on) Color.BLACK else Color.GRAY)
            divisions[i].visibility = if (on) View.VISIBLE else View.INVISIBLE
            if (divisionBg != 0) divisions[i].setBackgroundResource(divisionBg)
        }
    }

    /** The list's first visible section is position; its tab is selected unless a tap scrolls. */
    fun syncTab(position: Int) {
        if (!scrollingByTap && position != selected) selectTab(position)
    }

    fun onScrollIdle() {
        scrollingByTap = false
    }

    fun getSelectedTab(): Int = selected

    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()
}
