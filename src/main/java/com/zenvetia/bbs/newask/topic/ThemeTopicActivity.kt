/*
 * Shows one theme's questions in a list under a header text, loaded through a ViewModel for the
 * themeId passed in the intent. onCreate builds the list and header first, then wires the clicks
 * and LiveData observers and starts the load, and last adds the scroll listener. Both observers
 * hide the loading indicator: topicData fills the header and adapter, and errorFlag can show a
 * toast. As the list scrolls, the title bar fades from transparent to opaque over a 48dp threshold
 * and swaps its icon and text colors.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.core.AppRouter
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.message.ui.groupnewnotice.HFViewHolder

@Route(path = "/bbs/ThemeTopicActivity")
class ThemeTopicActivity : BaseActivity() {

    private lateinit var adapter: ThemeTopicAdapter
    private lateinit var headerView: ThemeTopicHeaderView
    private var themeId: Int = 0
    /**
     * Pixel value of 48dp, set in initViews; it stays 0 until then.
     */
    private var scrollThreshold = 0f

    /**
     * Created on first access, which is inside initListeners, and scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ThemeTopicViewModel::class.java)
    }

    companion object IntentLauncher {
        /**
         * Stores the id under "themeId", the same key initViews reads.
         */
        fun createIntent(context: Context, themeId: Int): Intent {
            val intent = Intent(context, ThemeTopicActivity::class.java)
            intent.putExtra("themeId", themeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zenvetia.bbs.R.layout.activity_theme_topic)
        // Must run before initListeners, because the observers there use the lateinit adapter and
        // headerView, and loadData uses themeId.
        initViews()
        initListeners()
        initScrollListener()
    }

    // 标题栏随列表滚动渐变
    private fun initScrollListener() {
        findViewById<RecyclerView>(com.zenvetia.bbs.R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Total pixels the list has scrolled from its top, whether or not the header is
                // still on screen.
                val offset = recyclerView.computeVerticalScrollOffset().toFloat()
                // Alpha rises linearly below the threshold, e.g. a 144px threshold at offset 72
                // gives 72/144*255 = 127.5, truncated to 127. Past the threshold the bar is fully
                // opaque.
                if (offset < scrollThreshold) {
                    // mutate so the alpha change does not reach other users of the same drawable's
                    // shared state.
                    val paint = findViewById<RelativeLayout>(com.zenvetia.bbs.R.id.rl_title).background.mutate()
                    paint.alpha = (offset / scrollThreshold * 0xff).toInt()

                    // While the bar is still mostly transparent, the white icon and title stay
                    // readable over the header.
                    findViewById<ImageView>(com.zenvetia.bbs.R.id.iv_back).setImageResource(com.zenvetia.bbs.R.drawable.back_white)
                    findViewById<TextView>(com.zenvetia.bbs.R.id.tv_title).setTextColor(ContextCompat.getColor(this@ThemeTopicActivity, com.zenvetia.bbs.R.color.white))
                } else {
                    val paint = findViewById<RelativeLayout>(com.zenvetia.bbs.R.id.rl_title).background.mutate()
                    paint.alpha = 255
                    findViewById<ImageView>(com.zenvetia.bbs.R.id.iv_back).setImageResource(com.zenvetia.bbs.R.drawable.back_black)
                    findViewById<TextView>(com.zenvetia.bbs.R.id.tv_title).setTextColor(ContextCompat.getColor(this@ThemeTopicActivity, com.zenvetia.bbs.R.color.color_value_333333))
                }
            }
        })
    }

    private fun initViews() {
        // A missing extra or a null intent falls back to 0.
        themeId = intent?.getIntExtra("themeId", 0) ?: 0
        scrollThreshold = DensityUtils.dpToPx(this, 48f)

        findViewById<RecyclerView>(com.zenvetia.bbs.R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        adapter = ThemeTopicAdapter(this)
        headerView = ThemeTopicHeaderView(this)
        // The header's holder wraps the single headerView instance, so later setContent calls
        // update what the list shows.
        adapter.addHeader {
            HFViewHolder(headerView)
        }

        // Gives a 10dp gap between rows in the light gray color, with no gap after the last row
        // and no left inset.
        val builder = SimpleItemDecoration.Builder()
        builder.setColor(ColorUtils.getColor(this, com.zenvetia.bbs.R.color.color_value_f8f8f8))
        builder.setShowLastDivider(false)
        builder.setDividerHeight(DensityUtils.dpToPx(this, 10f).toInt())
        builder.setLeftMargin(0)
        findViewById<RecyclerView>(com.zenvetia.bbs.R.id.recyclerView).addItemDecoration(builder.build())
        findViewById<RecyclerView>(com.zenvetia.bbs.R.id.recyclerView).adapter = adapter

        // The themeId goes along as a string with the page-show event.
        AnalyticsUtils.trackEvent("qa_zhuanti_show", "qa_zhuanti_page", themeId.toString())
    }

    private fun initListeners() {
        // 返回
        findViewById<ImageView>(com.zenvetia.bbs.R.id.iv_back).setOnClickListener {
            finish()
        }
        // 去咨询
        findViewById<ImageView>(com.zenvetia.bbs.R.id.iv_consultation).setOnClickListener {
            AnalyticsUtils.trackEvent("qa_zhuanti_zixun_click", "qa_zhuanti_page")
            // The current user's id is embedded in the query of the page path that is opened.
            AppRouter.openWechatApp("MINI_PROGRAM_ID", "pages/appLanding/index?sourceCode=AppHome&userId=${UserUtils.getUserId(this)}&siteKey=AppHome&channelId=3")
        }
        // 提问
        findViewById<Button>(com.zenvetia.bbs.R.id.ask_theme_topic_button).setOnClickListener {
            AnalyticsUtils.trackEvent("qa_zhuanti_tiwen_click", "qa_zhuanti_page")
            val params = HashMap<String, String>()
            params["sourceType"] = "THEME_TOPIC"
            params["index_tab"] = "问题求解"
            val intent = AskSendActivityV3.buildIntent(this, params)
            // Points the intent explicitly at AskSendActivityV3, overriding any target that
            // buildIntent set.
            intent.setClass(this, AskSendActivityV3::class.java)
            this.startActivity(intent)
        }

        // Any emission ends loading, but only true shows the failure toast.
        viewModel.errorFlag.observe(this, Observer {
            hideLoading()
            if (it == true) {
                ToastUtils.showToast(this, "获取失败，请稍后重试~")
            }
        })

        viewModel.topicData.observe(this, Observer {
            hideLoading()
            // The header text is set even when the topic list is empty.
            headerView.setContent(it?.content)
            if (it?.topics.isNullOrEmpty()) {
                ToastUtils.showToast(this, com.zenvetia.bbs.R.string.core_no_data)
            } else {
                adapter.setData(it?.topics)
                // Redraws the whole list, header included, after the data swap.
                adapter.notifyDataSetChanged()
            }
        })

        // Runs after both observers are registered, so the result is delivered to them.
        loadData()
    }

    private fun loadData() {
        showLoading()
        // The outcome arrives through topicData or errorFlag, never as a return value.
        viewModel.loadTopic(UserUtils.getIntUserId(this), themeId)
    }
}
