/*
 * Shows three child question lists in a non-swiping pager switched by a RadioGroup, with the pages
 * supplied by AskMainPagerAdapter from tabTitles over childFragmentManager. The pager is set up in
 * onViewCreated because setupViewPager needs requireView. A checked radio button is mapped to a
 * page by matching its text against tabTitles. refreshCurrentTab forwards a refresh to whichever
 * page the adapter reports as current.
 */
package com.zenvetia.bbs.newask.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.zenvetia.bbs.R
import com.zenvetia.bbs.newask.main.AskListCallback
import com.zenvetia.bbs.newask.main.AskMainPagerAdapter
import com.zenvetia.core.ui.customView.NoScrollViewPager

class AskTabTopicFragment : Fragment(), AskListCallback {

    /**
     * The array order decides page indices. Radio button texts must match these strings exactly,
     * or indexOf yields -1.
     */
    val tabTitles = arrayOf("猜您擅长", "题类问题", "邀请回答")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(inflater.context).inflate(
            R.layout.fragment_ask_topic_answer, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    /**
     * This does nothing if the adapter is not an AskMainPagerAdapter, has no current fragment, or
     * that fragment does not implement AskListCallback. requireView throws if it is called while
     * no view exists.
     */
    override fun refreshCurrentTab() {
        val pagerAdapter =
            requireView().findViewById<NoScrollViewPager>(R.id.ask_topic_tab_viewpager).adapter
        (pagerAdapter as? AskMainPagerAdapter)?.currentFragment?.let {
            (it as? AskListCallback)?.refreshCurrentTab()
        }
    }

    private fun setupViewPager() {
        requireView().findViewById<NoScrollViewPager>(R.id.ask_topic_tab_viewpager).apply {
            adapter = AskMainPagerAdapter(tabTitles, childFragmentManager)
            // With three pages, a limit of 3 keeps every page alive once created.
            offscreenPageLimit = 3
        }

        requireView().findViewById<RadioGroup>(R.id.ask_topic_answer_tab).apply {
            setOnCheckedChangeListener { group, checkedId ->
                val selectedButton = group.findViewById<RadioButton>(checkedId)
                // For example, checking the button whose text equals the second title selects page
                // 1.
                requireView().findViewById<NoScrollViewPager>(R.id.ask_topic_tab_viewpager)
                    .currentItem = tabTitles.indexOf(selectedButton.text.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
