/*
 * Shows one swipeable page per category, with a tab strip above it. Callers build the launch
 * intent with createIntent. onCreate reads the category list back from the intent and closes the
 * screen when the list is missing or empty. Otherwise it wires the TabLayout to the ViewPager,
 * gives the pager a MallPagerAdapter over the categories and region, and opens the page at
 * clickIndex. A tab listener switches the tab text between a bold and a normal style as the
 * selection changes, and every method first offers the call to PatchProxy and skips its own body
 * when a patch handles it.
 */
package com.zenvetia.mall.mall.newlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.CategoryEntity
import androidx.viewpager.widget.ViewPager

class MallNewListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 28670, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        setContentView(R.layout.activity_newlist_mall)
        super.onCreate(savedInstanceState)
        setToolbarTitle("")
        // Must run after setContentView, because setupTabs looks up the tab layout and the pager
        // by id.
        readCategoriesFromIntent()
        // The page-show event is sent even when readCategoriesFromIntent has just called finish.
        AnalyticsUtils.trackEvent("marketpage_show", "marketpage")

    }

    private fun readCategoriesFromIntent() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28671, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // createIntent stores the list under this key. If the caller passed a null list, or
        // launched without the extra, this yields null and the screen finishes without building
        // any tabs.
        val entitiesObj = intent.getSerializableExtra("categoryEntities")
        if (entitiesObj != null) {
            val entities = entitiesObj as ArrayList<CategoryEntity>
            if (!entities.isEmpty()) {
                // When the extra is absent, clickIndex defaults to 0, the first tab.
                val clickIndex = intent.getIntExtra("clickIndex", 0)
                setupTabs(clickIndex, entities)
            } else {
                finish()
            }
        } else {
            finish()
        }


    }

    private fun setupTabs(clickIndex: Int, entities: ArrayList<CategoryEntity>) {
        if (PatchProxy.proxy(arrayOf(Integer.valueOf(clickIndex), entities), this, changeQuickRedirect, false, 28672, arrayOf(Integer.TYPE, ArrayList::class.java), Void.TYPE).isSupported) {
            return
        }
        findViewById<TabLayout>(R.id.mall_newlist_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab leaves its text style as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf(tab), this, changeQuickRedirect, false, 28680, arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf(tab), this, changeQuickRedirect, false, 28679, arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                updateTabTextStyle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf(tab), this, changeQuickRedirect, false, 28678, arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                updateTabTextStyle(tab, true)
            }
        })

        // Falls back to 4 when the extra is absent, and the adapter receives the value converted
        // with toInt.
        val regionId = intent.getLongExtra("regionId", 4L)


        findViewById<TabLayout>(R.id.mall_newlist_tab_layout).setupWithViewPager(
            findViewById<ViewPager>(R.id.mall_newlist_view_pager))
        val adapter = MallPagerAdapter(supportFragmentManager, entities, regionId.toInt())
        // With the limit equal to the page count, every page lies within range of the current one,
        // so the pager creates and keeps all of them instead of destroying pages while the user
        // swipes.
        findViewById<ViewPager>(R.id.mall_newlist_view_pager).offscreenPageLimit = entities.size
        findViewById<ViewPager>(R.id.mall_newlist_view_pager).adapter = adapter
        // Opens the page the caller tapped; ViewPager clamps an index outside 0 until the page
        // count to the nearest valid page.
        findViewById<ViewPager>(R.id.mall_newlist_view_pager).currentItem = clickIndex

    }

    /**
     * Called by the listener with true on selection and false on deselection, and it restyles only
     * the tab's text child. If that child is not a TextView, the as? cast yields null and nothing
     * changes. Any throwable is caught and dropped, so the tab keeps its previous style.
     */
    fun updateTabTextStyle(tab: TabLayout.Tab, selected: Boolean) {
        if (PatchProxy.proxy(arrayOf(tab, (if (selected) 1 else 0).toByte()), this, changeQuickRedirect, false, 28673, arrayOf(TabLayout.Tab::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        val tabLayoutView = tab.view

        try {
            val tabTextView = tabLayoutView.getChildAt(1) as? TextView //下标1为Tab的文字控件
            if (selected) {
                tabTextView?.setTextAppearance(this, R.style.TabLayoutBoldTextSize)
            } else {
                tabTextView?.setTextAppearance(this, R.style.TabLayoutNormalTextSize)
            }
        } catch (e: Throwable) {
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Packs the extras that readCategoriesFromIntent and setupTabs read back. categoryEntities
         * is stored as a Serializable ArrayList, and a null list makes the screen finish as soon
         * as it opens.
         */
        fun createIntent(context: Context, categoryEntities: ArrayList<CategoryEntity>?, regionId: Long, clickIndex: Int, provinceName: String): Intent {
            val proxy = PatchProxy.proxy(arrayOf(context, categoryEntities, java.lang.Long.valueOf(regionId), Integer.valueOf(clickIndex), provinceName), this, changeQuickRedirect, false, 28677, arrayOf(Context::class.java, ArrayList::class.java, Long::class.javaPrimitiveType as Class<*>, Integer::class.javaPrimitiveType as Class<*>, String::class.java), Intent::class.java)
            if (proxy.isSupported) {
                return proxy.result as Intent
            }
            val intent = Intent(context, MallNewListActivity::class.java)
            intent.putExtra("regionId", regionId)
            intent.putExtra("clickIndex", clickIndex)
            intent.putExtra("categoryEntities", categoryEntities)
            intent.putExtra("provinceName", provinceName)
            return intent
        }
    }
}
