/*
 * Shows a two-page pager of child fragments, switched by a radio-button tab strip, and passes
 * forced refreshes on to its pages. onCreateView inflates the layout, then onViewCreated calls
 * setupPagerAndTabs, which needs that view because it finds the pager and tab group through
 * requireView. A checked tab moves the pager by looking up the button's label in tabTitles, and
 * each selected page logs a statistics event by its title, so the button labels and the titles
 * must stay identical. Each method first hands its call to PatchProxy and returns early, or
 * returns the patch's result, when a loaded patch supports it.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.R
import com.zenvetia.core.ui.customView.NoScrollViewPager
import com.zenvetia.core.utils.StatisticsUtils

/**
 * 职责: 提问tab的我的提问、我的回答
 */
class AskTabMineFragment : Fragment(), IAskForceUpdate {

    /**
     * Titles handed to the pager adapter; their order fixes the page indexes, first title at 0 and
     * second at 1, and a button label that matches neither makes indexOf return -1.
     */
    val tabTitles: Array<String> = arrayOf("提问", "回答")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a loaded patch supports this method, the view it returns is used in place of the
        // normal inflation.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 7944, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        } else {
            val viewInflater = LayoutInflater.from(inflater.context)
            return viewInflater.inflate(R.layout.fragment_ask_mine, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 7945, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Runs only after super so the view exists; setupPagerAndTabs calls requireView and would
        // throw before then.
        setupPagerAndTabs()
    }

    override fun forceUpdate() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7947, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Refreshes every child fragment that implements IAskForceUpdate, then resets the tabs to
        // the first button; requireView throws if this runs while the fragment has no view.
        childFragmentManager.fragments.run {
            filter { it is IAskForceUpdate }
                    .forEach { (it as IAskForceUpdate).forceUpdate() }
            requireView().findViewById<RadioButton>(R.id.ask_mine_tab_quest)
                    .apply {
                        // Checking the first button fires the group's listener, which sends the
                        // pager back to page 0 (the first title's page).
                        if (!isChecked) isChecked = true
                    }
        }
    }

    private fun setupPagerAndTabs() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 7946, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The adapter gets this fragment's childFragmentManager, so the pages live in the same
        // manager that forceUpdate walks.
        requireView().findViewById<NoScrollViewPager>(R.id.ask_mine_viewpager)
                .adapter = AskMainPagerAdapter(tabTitles, childFragmentManager)
        // With only two pages, this limit keeps both pages alive instead of letting the pager
        // destroy the one not shown.
        requireView().findViewById<NoScrollViewPager>(R.id.ask_mine_viewpager)
                .offscreenPageLimit = 2
        // i is the id of the newly checked button; e.g. checking the button labelled with the
        // second title gives indexOf 1, so the pager shows page 1.
        requireView().findViewById<RadioGroup>(R.id.ask_mine_tab).setOnCheckedChangeListener { group, i -> run {
            if (PatchProxy.proxy(arrayOf<Any?>(group, i), this, changeQuickRedirect, false, 7950, arrayOf<Class<*>>(RadioGroup::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return@run
            }
            // The checked tab's label selects the pager page with the same title
            requireView().findViewById<NoScrollViewPager>(R.id.ask_mine_viewpager).currentItem = tabTitles.indexOf(
                    group.findViewById<RadioButton>(i).text.toString()
            )
        } }
        requireView().findViewById<NoScrollViewPager>(R.id.ask_mine_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 7951, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                // The selected index is mapped back to its title, and one click event is logged
                // per title with the same "qa_list_mine" source; a title with no case here logs
                // nothing.
                when (tabTitles[position]) {
                    "提问" -> StatisticsUtils.onEvent("click_ask_tab","qa_list_mine")
                    "回答" -> StatisticsUtils.onEvent("click_answer_tab","qa_list_mine")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Set by the Robust hot-fix runtime when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
