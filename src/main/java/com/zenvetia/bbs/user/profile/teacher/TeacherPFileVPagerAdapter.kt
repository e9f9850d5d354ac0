/*
 * A FragmentStatePagerAdapter that serves a fixed list of fragments, with page titles from a
 * parallel array that shares the same index. titles needs an entry for every fragment index, or
 * getPageTitle throws. Every method except getPageTitle defers to PatchProxy first.
 */
package com.zenvetia.bbs.user.profile.teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class TeacherPFileVPagerAdapter (
    fragments: List<Fragment>,
    titles: Array<String>,
    fm: FragmentManager,
) :
    FragmentStatePagerAdapter(fm) {
    private val fragments: List<Fragment>
    private val titles: Array<String>
    /**
     * Returns the stored instance rather than creating a new one; the pager calls this whenever it
     * needs the page at position.
     */
    override fun getItem(position: Int): Fragment {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(Integer.valueOf(position)),
            this,
            changeQuickRedirect,
            false,
            10053,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            Fragment::class.java
        )
        if (result.isSupported) {
            return result.result as Fragment
        }
        return fragments[position]
    }

    override fun getCount(): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            10054,
            arrayOf<Class<*>?>(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Only the fragment list sets the page count; extra titles are never shown.
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The superclass returns POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages
     * where they are.
     */
    override fun getItemPosition(obj: Any): Int {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(obj),
            this,
            changeQuickRedirect,
            false,
            10055,
            arrayOf<Class<*>?>(Any::class.java),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return super.getItemPosition(obj)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.fragments = fragments
        this.titles = titles
    }
}
