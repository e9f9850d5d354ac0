/*
 * Runs the question-and-answer topic screen: a two-page ViewPager with tabs, pull-to-refresh, a
 * badge on the my-ask entry and an optional banner image. initViews wires every view once from
 * onCreate and observes the lazily obtained AskTopicModel, whose warn-count and ad-URL LiveData
 * drive the badge and banner. onStart and each pull-to-refresh ask the model to reload both
 * values, and a pull also tells the visible page fragment to reload through AskListCallback. The
 * refresh indicator stays up until stopRefresh, the AskHostActivity hook, is called. The starting
 * tab comes from the "initIndex" extra on creation and again in onNewIntent.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetia.bbs.R
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.bbs.newask.main.AskHostActivity
import com.zenvetia.bbs.newask.main.AskListCallback
import com.zenvetia.bbs.newask.main.AskMainActivity
import com.zenvetia.bbs.newask.main.AskMainPagerAdapter
import com.zenvetia.core.ui.SimpleTabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.customView.PullHeaderView
import com.zenvetia.core.utils.AnalyticsUtils

/**
 * 问答主页面，首页的问答，tab页
 */
@Route(path = "/bbs/AskTopicActivity")

class AskTopicActivity : BaseActivity(), AskHostActivity {
    /**
     * The provider is scoped to this activity, so the model outlives configuration changes; lazy
     * defers creation until first use, which happens in initViews after the layout is set.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(AskTopicModel::class.java)
    }

    private val viewModel: AskTopicModel by viewModelLazy
    /**
     * Must be 0 or 1, because it indexes tabTitles directly before selectTab is called.
     */
    private var initIndex: Int = 0 //传入初始索引

    /**
     * Positions in this array are the tab indices: the same array feeds the pager adapter, the tab
     * layout and the initIndex lookup.
     */
    private val tabTitles = arrayOf("热门问答", "问题回答")
    /**
     * Works from a title rather than an index, so a title not in tabTitles leaves the current page
     * as it is; for example tabTitles[1] resolves to index 1 and shows the second page.
     */
    private fun selectTab(tab: String) {
        val index = tabTitles.indexOf(tab)
        if (index >= 0) {
            val pager = findViewById<ViewPager>(R.id.ack_topic_viewPager)
            pager.currentItem = index
        }
    }

    private fun initViews() {
        // A missing intent or extra falls back to 0, the first tab.
        initIndex = intent?.getIntExtra("initIndex", 0) ?: 0

        this.findViewById<ImageView>(R.id.action_back).setOnClickListener {
            this.finish()
        }

        this.findViewById<TextView>(R.id.tv_title).text = "问答"
        this.findViewById<TextView>(R.id.my_ask).setOnClickListener {
            AnalyticsUtils.trackEvent("qa_index_myask_click", "qa_index_page")
            val intent = Intent(this, AskMainActivity::class.java)
            // REORDER_TO_FRONT brings an existing AskMainActivity forward instead of stacking a
            // second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }

        val pager = this.findViewById<ViewPager>(R.id.ack_topic_viewPager)
        pager.adapter = AskMainPagerAdapter(tabTitles, supportFragmentManager)
        this.findViewById<SimpleTabLayout>(R.id.ask_topic_tab).setupWithViewPager(pager)
        val viewpager=findViewById<ViewPager>(R.id.ack_topic_viewPager)
        // With only two pages, a limit of 2 keeps both page fragments from being destroyed while
        // switching tabs.
        viewpager.offscreenPageLimit=2
        selectTab(tabTitles[initIndex])

        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
                .setRefreshHeader(PullHeaderView(this))
        // Each pull reloads the visible list plus the badge and banner, the same two model loads
        // that onStart makes.
        this.findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            refreshCurrentFragment()
            viewModel.loadMyAskWarn()
            viewModel.requestAdvertising("QA", "APP", "learncould_app_android")
        }

        findViewById<Button>(R.id.ask_topic_qs_button).setOnClickListener {
            AnalyticsUtils.trackEvent("qa_index_ask_click", "qa_index_page")
            val params = hashMapOf<String, String>(
                    "sourceType" to "QA_HOME",
                    "index_tab" to "问题求解")
            val intent = AskSendActivityV3.buildIntent(this, params)
            intent.setClass(this, AskSendActivityV3::class.java)
            startActivityForResult(intent, 100)
        }


        // A null or zero count hides the badge; only a positive count shows it.
        viewModel.getWarnCount().observe(this, Observer<Int> {
            if (it != null && it > 0) {
                findViewById<View>(R.id.my_ask_warn).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.my_ask_warn).visibility = View.GONE
            }
        })

        // A null or empty URL hides the banner; any other value is parsed into a URI and loaded,
        // and a show event is logged each time such a value arrives.
        viewModel.getAdUrls().observe(this, Observer<String> {
            if (TextUtils.isEmpty(it)) {
                findViewById<SimpleDraweeView>(R.id.sdv_advertising).visibility = View.GONE
            } else {
                findViewById<SimpleDraweeView>(R.id.sdv_advertising).visibility = View.VISIBLE
                val uri = android.net.Uri.parse(it)
                findViewById<SimpleDraweeView>(R.id.sdv_advertising).setImageURI(uri)
                AnalyticsUtils.trackEvent("qa_index_banner_show", "qa_index_page")
            }

        })


        this.findViewById<SimpleDraweeView>(R.id.sdv_advertising).setOnClickListener {
            val intent = Intent(this, DailyWelfareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            AnalyticsUtils.trackEvent("qa_index_banner_click", "qa_index_page")
        }
    }

    // 通知当前页的列表刷新
    private fun refreshCurrentFragment() {
        val pager = this.findViewById<ViewPager>(R.id.ack_topic_viewPager)
        // The as? casts turn this into a no-op when the adapter is not AskMainPagerAdapter or the
        // current fragment does not implement AskListCallback.
        val fragment = (pager.adapter as? AskMainPagerAdapter)?.currentFragment
        (fragment as? AskListCallback)?.refreshList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(com.zenvetia.bbs.R.layout.activity_ask_topic)
        super.onCreate(savedInstanceState)

        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Switches the page when a reused instance receives a new intent, without rebuilding the
        // views; the same 0-or-1 rule applies.
        initIndex = intent?.getIntExtra("initIndex", 0) ?: 0
        selectTab(tabTitles[initIndex])
    }

    override fun onStart() {
        super.onStart()

        // Placed in onStart so the badge and banner reload each time the screen becomes visible
        // again, for example on return from AskMainActivity.
        viewModel.loadMyAskWarn()
        viewModel.requestAdvertising("QA", "APP", "learncould_app_android")
    }

    override fun stopRefresh() {
        // Acts only while a refresh is running, so a call when idle does nothing.
        if (this.findViewById<SmartRefreshLayout>(R.id.smart_refresh).state == RefreshState.Refreshing) {
            this.findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        }
    }

    companion object IntentFactory {
        /**
         * 创建intent
         * @param initIndex 初始的tab索引，0为热门问答，1为问题回答
         */
        fun createIntent(context: Context, initIndex: Int = 0): Intent {
            // Writes only the "initIndex" extra, under the same key that initViews and onNewIntent
            // read.
            val intent = Intent(context, AskTopicActivity::class.java)
            intent.putExtra("initIndex", initIndex)
            return intent
        }
    }
}
