package com.zenvetia.core.utils.expand

import android.util.TypedValue
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles and text style of the tabs that bind joins to a ViewPager2. */
abstract class BaseTabAdapter(val style: TabStyle) {
    abstract fun getTitle(position: Int): String

    open fun styleTitle(tv: TextView) {}
}

/** Joins the tabs to the pages: one text tab per page, the selected one in the larger size. */
fun TabLayout.bind(pager: ViewPager2, adapter: BaseTabAdapter): TabLayoutMediator {
    if (!adapter.style.needIndicator) setSelectedTabIndicatorHeight(0)
    fun size(tab: TabLayout.Tab, selected: Boolean) {
        (tab.customView as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            (if (selected) adapter.style.selectedSize else adapter.style.normalSize).toFloat())
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = size(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = size(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    return TabLayoutMediator(this, pager) { tab, position ->
        tab.customView = TextView(context).also {
            it.text = adapter.getTitle(position)
            adapter.styleTitle(it)
        }
        size(tab, position == pager.currentItem)
    }
}
