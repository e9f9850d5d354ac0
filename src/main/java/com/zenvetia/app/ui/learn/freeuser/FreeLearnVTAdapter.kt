/*
 * Pager adapter that creates one FreeLearnVTItemFragment per entry in titles and passes that entry
 * as the "bundleData" argument. It maps entry codes 1 to 4 to tab labels, and any other code gets
 * an empty label. Only the current page's fragment is resumed.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FreeLearnVTAdapter(private val titles: Array<Int>, fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls getItem only when it has no fragment stored for that
        // position. Created fragments are kept in the fragment manager and reused.
        return FreeLearnVTItemFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putInt("bundleData", titles[position])
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The label comes from the code stored at that position, not from the position itself. For
        // example, titles = [2, 1] puts "自考本科" on the first tab.
        return when(titles[position]) {
            1 -> "在职硕士"
            2 -> "自考本科"
            3 -> "自考专科"
            4 -> "资格证书"
            else -> ""
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        val fragment = `object` as? Fragment
    }
}
