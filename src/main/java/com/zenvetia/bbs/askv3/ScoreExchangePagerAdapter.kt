/*
 * Supplies the score exchange ViewPager's two pages, a goods fragment and a lottery fragment, with
 * a matching tab title for each. Only getItem goes through the Robust PatchProxy check and returns
 * the patch's Fragment when one takes over.
 */
package com.zenvetia.bbs.askv3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the other stays
 * STARTED.
 */
class ScoreExchangePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 5750, arrayOf<Class<*>>(Int::class.java), Fragment::class.java)
        if (result.isSupported) {
            return result.result as Fragment
        }

        // Position 0 gives the goods page; any other position, in practice 1, gives the lottery
        // page.
        return when(position) {
            0 -> ScoreGoodsFragment()
            else -> ScoreLotteryFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> "奖励兑换"
            else -> "抽奖好礼"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
