/*
 * Shows a paged list of group data messages for one group, with pull-to-refresh, loading of
 * further pages on scroll, and separate empty and no-network screens. onCreate calls initViews,
 * which reads groupId and groupType from the launching Intent, wires the adapter, footer and
 * listeners, and asks GroupDataPresenter for the first page. The presenter answers through
 * GroupDataView callbacks such as showData, appendData and showNoMoreData. The shared isLoading
 * flag stops the scroll listener from sending a second request while one is open. Every method
 * first offers its call to PatchProxy and returns early when the result isSupported.
 */
package com.zenvetia.message.ui.groupdata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.message.R
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper
import com.zenvetia.message.widget.PostListFooterView

import kotlinx.android.synthetic.main.activity_group_data.*

class GroupDataActivity : BaseActivity(), GroupDataView {

    private lateinit var mPresenter: GroupDataPresenter
    // Read from the "groupId" extra and stays 0 when that extra is absent; initViews and the
    // no-network retry only load when it is above 0.
    private var groupId: Int = 0
    private var groupType = 0
    private var adapter: GroupDataAdapter? = null
    private lateinit var footerView: PostListFooterView
    // Set when a request is sent and cleared by finishRefresh or resetLoading; the scroll listener
    // sends nothing while it is true.
    private var isLoading: Boolean = false


    private fun initViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32634, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mPresenter = GroupDataPresenterImpl(this)
        groupId = intent.getIntExtra("groupId", 0)
        groupType = intent.getIntExtra("groupType", 0)
        footerView = PostListFooterView(this)
        adapter = GroupDataAdapter(this, groupId, groupType)
        adapter!!.addFooter(footerView)
        group_data.setAdapter(adapter)
        group_data.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<RecyclerView> {
            override fun onRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                if (PatchProxy.proxy(arrayOf<Any>(refreshView), this, changeQuickRedirect, false, 32648, arrayOf<Class<*>>(PullToRefreshBase::class.java), Void.TYPE).isSupported) {
                    return
                }
                loadData()

            }
        })
        group_data.addScrollListener(object : PostRecyclerView.OnScrollListener {
            override fun onScroll(view: PostRecyclerView, firstVisibleItem: Int, firstVisibleItemCount: Int, visibleCount: Int, lastItemPosition: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(view, firstVisibleItem, firstVisibleItemCount, visibleCount, lastItemPosition), this, changeQuickRedirect, false, 32649, arrayOf<Class<*>>(PostRecyclerView::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                val refreshableView: RecyclerView? = view.refreshableView
                if (refreshableView != null) {
                    val adapter = refreshableView.adapter
                    // Nothing is requested while a request is open, or when the view holds no more
                    // rows than the header and footer, so an empty list never pages.
                    if (adapter is GroupDataAdapter && !isLoading && visibleCount > adapter.headerCount + adapter.footerCount) {
                        // load the next page when fewer than 5 items remain below the visible ones
                        if ((visibleCount - firstVisibleItem - firstVisibleItemCount) < 5) {
                            // Worked case: visibleCount 30, firstVisibleItem 20 and
                            // firstVisibleItemCount 8 give 30 - 20 - 8 = 2, below 5. The flag is
                            // set before the request so that later scroll events in the same fling
                            // do not send duplicates.
                            isLoading = true
                            // The next page is keyed by the message_id of the last row already
                            // shown, while loadData passes 0L instead.
                            val lastItem = adapter.lastItem
                            if (lastItem != null) {
                                mPresenter.loadGroupData(groupId, lastItem.message_id)
                            }
                        }
                    }
                }

            }
        })
        if (groupId > 0) {
            loadData()
        }
        group_no_network.setOnRefreshListener(object : ZenvetiaNoNetworkLayout.RefreshListener {
            override fun onRefresh() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32650, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                if (groupId > 0) {
                    loadData()
                }
            }
        })

    }


    // Starts a first-page request. It marks loading, hides the footer so that no old "no more
    // data" text shows during the reload, and passes 0L as the cursor instead of a message_id.
    private fun loadData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32635, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        isLoading = true
        footerView!!.setVisibility(View.GONE)
        mPresenter!!.loadGroupData(groupId, 0L)
    }

    /**
     * 没有消息
     */

    override fun showNoData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32636, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // showNoData, showNoNetwork and showContent each leave exactly one of group_data,
        // group_no_data and group_no_network visible.
        group_data.setVisibility(View.GONE)
        group_no_data.setVisibility(View.VISIBLE)
        group_no_network.setVisibility(View.GONE)
    }

    /**
     * 无网络情况
     */

    override fun showNoNetwork() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32637, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        group_data.setVisibility(View.GONE)
        group_no_data.setVisibility(View.GONE)
        group_no_network.setVisibility(View.VISIBLE)
    }

    /**
     * 有数据
     */
    override fun showContent() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32638, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        group_data.setVisibility(View.VISIBLE)
        group_no_data.setVisibility(View.GONE)
        group_no_network.setVisibility(View.GONE)
    }

    /**
     * 没有更多数据
     */
    override fun showNoMoreData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32639, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Ends the refresh animation and clears isLoading before putting the end-of-list text in
        // the footer.
        finishRefresh()
        footerView!!.setVisibility(View.VISIBLE)
        footerView!!.setText("暂无更多群数据")
    }

    /**
     * 显示数据
     */

    override fun showData(dataList: List<MessageItemWrapper<GroupDataEntity>>) {
        if (PatchProxy.proxy(arrayOf<Any>(dataList), this, changeQuickRedirect, false, 32640, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        finishRefresh()
        adapter?.setItems(dataList)
        adapter?.notifyDataSetChanged()
        // Fewer than 10 rows means the first page was also the last. For example, 7 rows show the
        // "no more" footer, while 10 or more show the loading footer for the next page.
        if (dataList.size < 10) {
            showNoMoreData()
        } else {
            footerView.setVisibility(View.VISIBLE)
            footerView.showLoading()
        }
    }

    // Adds a further page below the existing rows. Unlike showData, it neither checks the page
    // size nor touches the footer.
    override fun appendData(dataList: List<MessageItemWrapper<GroupDataEntity>>) {
        if (PatchProxy.proxy(arrayOf<Any>(dataList), this, changeQuickRedirect, false, 32642, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        finishRefresh()
        adapter?.addItems(dataList)
        adapter?.notifyDataSetChanged()
    }

    // Clears only the loading flag, without ending the refresh animation, so the scroll listener
    // may request again.
    override fun resetLoading() {
        isLoading = false
    }

    // isLoading is cleared on the calling thread. onRefreshComplete is posted through
    // runOnUiThread, so the refresh widget is touched only on the main thread, whichever thread
    // calls this.
    fun finishRefresh() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32641, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        isLoading = false
        if (group_data != null)
            runOnUiThread {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32647, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return@runOnUiThread
                }
                group_data!!.onRefreshComplete()
            }
    }

    override fun initActionbarView(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 32633, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val tv_title = view.findViewById<View>(R.id.actionbarTitle) as TextView

        tv_title.setText(R.string.group_data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 32632, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // The layout must be set before initViews, which reads group_data and group_no_network
        // from it.
        setContentView(R.layout.activity_group_data)
        super.onCreate(savedInstanceState)
        initViews()
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static entry point for callers; it builds nothing itself and passes the same arguments
         * to newIntent.
         */
        @JvmStatic
        fun createIntent(context: Context, groupId: Int, groupType: Int): Intent {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(context, Integer.valueOf(groupId), Integer.valueOf(groupType)), null, changeQuickRedirect, true, 32645, arrayOf<Class<*>>(Context::class.java, Integer.TYPE, Integer.TYPE), Intent::class.java)
            return if (result.isSupported) {
                result.result as Intent
            } else newIntent(context, groupId, groupType)
        }

        fun newIntent(context: Context, groupId: Int, groupType: Int): Intent {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(context, Integer.valueOf(groupId), Integer.valueOf(groupType)), this, changeQuickRedirect, false, 32646, arrayOf<Class<*>>(Context::class.java, Integer.TYPE, Integer.TYPE), Intent::class.java)
            if (result.isSupported) {
                return result.result as Intent
            }
            // The extra keys "groupId" and "groupType" must match those read in initViews, or the
            // screen opens with both values at 0 and loads nothing.
            val intent = Intent()
            intent.setClass(context, GroupDataActivity::class.java)
            intent.putExtra("groupType", groupType)
            intent.putExtra("groupId", groupId)

            return intent
        }
    }


}
