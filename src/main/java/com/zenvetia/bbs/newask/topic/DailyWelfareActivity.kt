/*
 * Shows a rewards page with the user's cash and integral balances and a fixed list of nine tasks,
 * merging progress loaded by the view model into that list. onCreate builds the views and the
 * list, fills the list, then wires observers, in that order, and onStart asks the view model to
 * reload task records and the integral total each time the page becomes visible. The single
 * taskItems list is shared by the adapter and every observer: each observer mutates it in place
 * and then hands the same list back to the adapter. A row's button either opens AskTopicActivity
 * or asks the view model to claim that task's integral, and a successful claim comes back through
 * an observer that marks the row, shows a dialog and reloads the total.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvetia.bbs.R
import com.zenvetia.bbs.askv3.MyCashActivity
import com.zenvetia.bbs.askv3.ScoreExchangeActivity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils

class DailyWelfareActivity : BaseActivity() {
    /**
     * Created in initViews, filled in initTasks and updated in place by the observers; click
     * positions from the adapter index straight into it because the adapter holds this same
     * instance.
     */
    private var taskItems: MutableList<DailyWelfareItemBean>? = null
    private var adapter: DailyWelfareAdapter? = null

    /**
     * Resolved through ViewModelProvider on this activity, so the instance is scoped to the
     * activity and its LiveData keeps its values across configuration changes.
     */
    private val viewModel: DailWelfareViewModel by lazy {
        ViewModelProvider(this)[DailWelfareViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_welfare)
        // initViews must run first: it creates taskItems and the adapter, and without them the
        // adapter?. calls in initTasks and bindObservers do nothing and the taskItems!! reads in
        // the observers throw.
        initViews()
        initTasks()
        bindObservers()
    }

    override fun onStart() {
        super.onStart()
        // Reloading here rather than in onCreate refreshes progress and balances when the user
        // comes back from a task or exchange screen.
        viewModel.loadListDetail()
        viewModel.loadIntegralTotal()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsUtils.trackEvent("jifen_index_show", "jifen_index_page")
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // This area and the card below open the same exchange screen, but each is tracked under
        // its own event name.
        findViewById<ConstraintLayout>(R.id.cl_integral).setOnClickListener {
            ScoreExchangeActivity.launch(this)
            AnalyticsUtils.trackEvent("jifen_index_jifen_click", "jifen_index_page")
        }

        findViewById<ConstraintLayout>(R.id.cl_cash).setOnClickListener {
            MyCashActivity.launch(this)
            AnalyticsUtils.trackEvent("jifen_index_yuan_click", "jifen_index_page")
        }

        findViewById<CardView>(R.id.cv_card_exchange).setOnClickListener {
            ScoreExchangeActivity.launch(this)
            AnalyticsUtils.trackEvent("jifen_index_duihuan_click", "jifen_index_page")
        }

        // The list sits inside a NestedScrollView, so it must not scroll by itself
        val linearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = linearLayoutManager
        // The adapter receives this list instance, so later additions and field changes show after
        // a notify call.
        taskItems = mutableListOf()
        adapter = DailyWelfareAdapter(taskItems!!)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            SimpleItemDecoration.Builder().apply {
                setColor(
                    ColorUtils.getColor(this@DailyWelfareActivity, R.color.color_value_f4f6fd)
                )
                setShowLastDivider(true)
                setDividerHeight(DensityUtils.dpToPx(this@DailyWelfareActivity, 1f).toInt())
                setLeftMargin(DensityUtils.dpToPx(this@DailyWelfareActivity, 20f).toInt())
                setRightMargin(DensityUtils.dpToPx(this@DailyWelfareActivity, 0f).toInt())
            }.build()
        )
    }

    private fun initTasks() {
        // The first argument is the type that the click handler reads as item_type: 1 and 2 send
        // their own analytics events, and the two type 0 rows have an empty action name.
        val item1 = DailyWelfareItemBean(
            0, "\u6bcf\u65e5\u4efb\u52a1", "",
            "\u4f18\u8d28\u56de\u7b54\u79ef\u5206\u5c06\u81ea\u52a8\u53d1\u653e\u5230\u8d26\u6237",
            -1, -1,
            false, 0
        )
        val item2 = DailyWelfareItemBean(
            1, "\u6bcf\u65e5\u4f18\u8d28\u56de\u7b541\u6b21", "HIGH_QUAliTY_DAY",
            "\u56de\u7b54\u88ab\u8bc4\u4e3a\u4f18\u8d28\u56de\u7b54\u4e00\u6b21",
            -1, -1, false, 300
        )
        val item3 = DailyWelfareItemBean(
            1, "\u6bcf\u65e5\u9996\u7b54\u4f18\u8d28\u56de\u7b541\u6b21", "FIRST_REPLY_HQ_DAY",
            "\u6210\u4e3a\u697c\u4e3b\uff0c\u5e76\u8bc4\u4e3a\u4f18\u8d28\u56de\u7b54\u4e00\u6b21",
            -1, -1, false, 300
        )
        val item4 = DailyWelfareItemBean(
            1, "\u6bcf\u5468\u4f18\u8d28\u56de\u7b545\u6b21", "HIGH_QUALITY_WEEK",
            "\u81ea\u7136\u5468\u5185\u56de\u7b54\u88ab\u8bc4\u4e3a\u4f18\u8d28\u56de\u7b545\u6b21",
            -1, -1, false, 500
        )
        val item5 = DailyWelfareItemBean(
            0, "\u79ef\u5206\u9886\u53d6", "",
            "\u79ef\u5206\u9886\u53d6\u4efb\u52a1\uff0c\u6bcf\u65e5\u624b\u52a8\u9886\u53d6",
            -1, -1, false, 0
        )
        val item6 = DailyWelfareItemBean(
            2, "\u6bcf\u65e5\u9996\u7b54\u8005", "FIRST_REPLY_DAY",
            "\u5f53\u65e5\u6210\u4e3a\u67d0\u4e2a\u95ee\u9898\u7684\u9996\u6b21\u7b54\u9898\u8005",
            -1, -1, false, 100
        )
        val item7 = DailyWelfareItemBean(
            2, "\u6bcf\u5468\u56de\u7b54\u95ee\u989810\u6b21", "REPLY_WEEK",
            "\u6bcf\u5468\u7d2f\u8ba1\u56de\u590d\u4efb\u610f\u95ee\u7b54\u95ee\u9898\u7d2f\u8ba110\u6b21",
            -1, -1, false, 20
        )
        val item8 = DailyWelfareItemBean(
            2, "\u6bcf\u5468\u6d4f\u89c8\u95ee\u7b54\u5e16\u5b5010\u7bc7", "VISIT_TOPIC_WEEK",
            "\u6bcf\u5468\u7d2f\u8ba1\u6d4f\u89c810\u7bc7\u95ee\u7b54\u5e16\u5b50",
            -1, -1, false, 20
        )
        val item9 = DailyWelfareItemBean(
            2, "\u6bcf\u5468\u70b9\u8d5e10\u6b21", "THUMBS_UP_WEEK",
            "\u6bcf\u5468\u7d2f\u8ba1\u4e3a\u95ee\u7b54\u5e16\u5b50\u70b9\u8d5e10\u6b21",
            -1, -1, false, 10
        )
        taskItems?.add(item1)
        taskItems?.add(item2)
        taskItems?.add(item3)
        taskItems?.add(item4)
        taskItems?.add(item5)
        taskItems?.add(item6)
        taskItems?.add(item7)
        taskItems?.add(item8)
        taskItems?.add(item9)
        // setNewInstance gets the same list the adapter already holds, and notifyDataSetChanged
        // then redraws all nine rows.
        adapter?.setNewInstance(taskItems)
        adapter?.notifyDataSetChanged()
    }

    private fun bindObservers() {
        // Merge the loaded task progress into the local task list
        viewModel.getTaskRecords().observe(this) { result: List<DailyWelfareItemBean> ->
            for (item in result) {
                // Records are matched to rows by action name with a linear scan; break stops at
                // the first matching row, and a record whose name matches no row is ignored.
                for (taskItem in taskItems!!) {
                    if (item.actionName == taskItem.actionName) {
                        // Progress never goes beyond the task target
                        if (item.currRecord > item.taskRecord) {
                            item.currRecord = item.taskRecord
                        }
                        // Only progress, target and claimed flag are copied, so the rows keep the
                        // type and fixed texts from initTasks.
                        taskItem.currRecord = item.currRecord
                        taskItem.pullDown = item.pullDown
                        taskItem.taskRecord = item.taskRecord
                        break
                    }
                }
            }
            adapter?.setNewInstance(taskItems)
            adapter?.notifyDataSetChanged()
        }

        // Cash balance
        viewModel.getCash().observe(this) { cash: String ->
            findViewById<TextView>(R.id.tv_cash_num).setText(cash)
        }

        // Integral balance
        viewModel.getIntegral().observe(this) { integral: Int ->
            findViewById<TextView>(R.id.tv_integral_num).setText(integral.toString())
        }

        // Integral received for a task
        viewModel.getReceivedAction().observe(this) { actionName: String ->
            taskItems?.forEach {
                // Every row whose action name matches is marked as claimed, which stops the click
                // handler from claiming it again.
                if (it.actionName == actionName) {
                    it.pullDown = true
                }
            }
            adapter?.setNewInstance(taskItems)

            adapter?.notifyDataSetChanged()
            // The total is reloaded only after a claim succeeds, so the integral balance observer
            // then updates the header.
            GetInegralSucceedDialog().show(supportFragmentManager, "")
            viewModel.loadIntegralTotal()
        }
        // This listener is registered here, after initViews has created the adapter; if that
        // adapter were null, child clicks would never be handled.
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val textView = view as TextView
            val btnText = textView.text
            // The tapped view is cast to TextView and its label is compared with a fixed string;
            // on a match the task still has to be done, so the user is sent to AskTopicActivity,
            // and type 0 rows send no analytics event.
            if (btnText == "\u53bb\u5b8c\u6210") {
                if (taskItems?.get(i)?.item_type == 1) {
                    AnalyticsUtils.trackEvent("jifen_index_meiriqu_click", "jifen_index_page")
                } else if (taskItems?.get(i)?.item_type == 2) {
                    AnalyticsUtils.trackEvent(
                        "jifen_index_lingququ_click",
                        "jifen_index_page"
                    )
                }
                val intent = AskTopicActivity.newIntent(this, 1)
                // REORDER_TO_FRONT brings a running AskTopicActivity forward instead of stacking a
                // new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            } else {
                val actionName = taskItems?.get(i)?.actionName
                // A claim is sent only when progress equals the target and the row is unclaimed;
                // for example 1 of 1 with pullDown false calls receiveIntegral, while 0 of 1 or an
                // already claimed row does nothing.
                if (taskItems?.get(i)?.currRecord == taskItems?.get(i)?.taskRecord && !taskItems?.get(
                        i
                    )?.pullDown!!
                ) {
                    // A null action name is sent as an empty string.
                    viewModel.receiveIntegral(actionName ?: "")
                    AnalyticsUtils.trackEvent(
                        "jifen_index_lingquling_click",
                        "jifen_index_page"
                    )
                }
            }
        }

        // Give the title bar a solid background once the page has scrolled
        findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 50) {
                    findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_value_FD7344
                        )
                    )
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_title).setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.transparent
                        )
                    )
                }
            })
    }
}
