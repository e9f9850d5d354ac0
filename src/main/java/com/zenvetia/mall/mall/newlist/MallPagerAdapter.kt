/*
 * Supplies a view pager with one MallNewListFragment page per category, titled with that
 * category's name and given the adapter's shared regionId. All four overrides first ask the Robust
 * PatchProxy whether a loaded patch handles the call. If it does, they return the patch's result
 * and skip their own body. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page
 * resumed.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.mall.entity.CategoryEntity

class MallPagerAdapter(fragmentManager: FragmentManager,
                       dataList:List<CategoryEntity>,
                       private val regionId: Int
                       ): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    companion object {
        // Robust hot-patch hook, set reflectively when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Count, items and titles all index this list, so list order is page order and a position past
     * its size throws.
     */
    private val categoryList = dataList

    override fun getCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 28742,
            arrayOf<Class<*>?>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return categoryList.size
    }

    override fun getItem(position: Int): Fragment {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 28741,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Fragment::class.java)
        if (result.isSupported) {
            return result.result as Fragment
        }
        // FragmentPagerAdapter looks up an existing fragment for a position before calling
        // getItem, so a new fragment is built only when none exists yet.
        val fragment = MallNewListFragment()
        val entity = categoryList[position]
        val bundle = Bundle()
        // For example, the category at position 2 with id 15 yields categoryId=15 alongside the
        // same regionId every page gets.
        bundle.putInt("categoryId", entity.categoryId)
        bundle.putInt("regionId", regionId)
        bundle.putString("subjectName",entity.categoryName)
        fragment.arguments = bundle
        return fragment
    }


    override fun getPageTitle(position: Int): CharSequence {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 28743,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType), CharSequence::class.java)
        if (result.isSupported) {
            return result.result as CharSequence
        }
        return categoryList[position].categoryName
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // No patch result is needed here: isSupported alone decides whether the default
        // primary-item handling is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(container, position, obj), this, changeQuickRedirect, false, 28744,
                arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType, Object::class.java), Void.TYPE).isSupported) {
            return
        }

        super.setPrimaryItem(container, position, obj)
        val fragment = obj as? Fragment
    }

}
