/*
 * Shows the payment-success screen. onCreate creates the presenter, styles the static texts and
 * calls loadOrder, which reads the order number and fromVideo flag from the intent and asks the
 * presenter for the order. The presenter reports back through PaySuccessView: showPaySuccess fills
 * in the order, wires the confirm button and schedules a user-state refresh, while
 * showNetworkError shows an error view whose refresh reruns loadOrder. The back key is swallowed,
 * and onDestroy detaches the presenter and clears pending handler work.
 */
package com.zenvetia.mall.order.success

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.core.utils.cache.CacheManager
import com.zenvetia.mall.R
import com.zenvetia.core.UserStateHelper
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AmountUtils
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.ToastUtils
class PaySuccessActivity : BaseActivity(), PaySuccessView {
    /**
     * Nullable so onDestroy can drop it; later ?. calls then do nothing.
     */
    private var presenter: PaySuccessPresenter? = null
    /**
     * Filled in loadOrder; it decides the intentHome extra and whether confirm also finishes this
     * screen.
     */
    private var fromVideo = false
    /**
     * Main-looper handler for the delayed user-state refresh; it is cleared and set to null in
     * onDestroy.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    private fun setupTexts() {
        setToolbarTitle("星火网校收银台")
        // Each keyword is found with indexOf and only its own characters are recolored. For
        // example, the first keyword has 4 characters and starts at index 4, so it spans from 4 up
        // to the exclusive end 8.
        val keywords = arrayOf("【我的】", "【我的订单】")
        val explain = SpannableString("您可与在【我的】页面中的【我的订单】中查看订单详情")
        val color = Color.parseColor("#3A3A3A")
        keywords.forEach {
            val start = explain.indexOf(it)
            explain.setSpan(ForegroundColorSpan(color), start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.explain).text = explain

        val importantKeywords = arrayOf("重要提示：")
        val tipsText = SpannableString("重要提示：星火网校不会以订单异常，系统升级为由，要求您点击任何链接进行退款操作。")
        importantKeywords.forEach {
            val start = tipsText.indexOf(it)
            tipsText.setSpan(ForegroundColorSpan(color), start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.tips).text = tipsText

        // With the toolbar back button hidden and the back key consumed in onKeyDown, the confirm
        // button is the way off this screen.
        customActionBar.findViewById<View>(R.id.actionbarButtonBack).visibility = View.GONE
    }

    private fun loadOrder() {
        val orderNumber = intent.getStringExtra("orderNumber")
        fromVideo = intent.getBooleanExtra("fromVideo", false)
        // With no orderNumber extra, nothing is fetched and the cache is not refreshed. With one,
        // the cache refresh starts right away and does not wait for the order.
        orderNumber?.run {
            presenter?.fetchOrder(this)
            CacheManager.getInstance(applicationContext).refresh()
        }
    }

    /**
     * Runs on every showPaySuccess. The login-cache request goes out right away, and the refresh
     * is dropped if onDestroy clears the handler within the 2000 ms.
     */
    private fun invalidateLoginCache(){
        // 2 秒后刷新用户状态，同时请求后端清除登录缓存
        handler?.postDelayed(object: Runnable{
            override fun run() {
                UserStateHelper.refresh(applicationContext)
            }
        }, 2000)
        HttpRequestFactory.post().url("login/account/invalidCache")
                .withContext(applicationContext)
                .build().enqueue(null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pay_success)
        super.onCreate(savedInstanceState)
        presenter = PaySuccessPresenterImpl(this)
        setupTexts()
        loadOrder()
    }

    /**
     * Switches from the error state to the content state, which also covers a successful retry
     * started from showNetworkError.
     */
    override fun showPaySuccess(courseName: String, orderNumber: String, money: Double) {
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).visibility = View.GONE
        findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
        findViewById<Button>(R.id.confirm).visibility = View.VISIBLE

        findViewById<TextView>(R.id.realName).text = courseName
        findViewById<TextView>(R.id.realNumber).text = orderNumber
        findViewById<TextView>(R.id.realMoney).text = AmountUtils.formatAmount(money)
        // Each call replaces the listener. When fromVideo is false, this screen stays open beneath
        // the protocol screen.
        findViewById<Button>(R.id.confirm).setOnClickListener {
            StatisticsUtils.onEvent(applicationContext, "click_confirm", "paysuccess_pay")
            ARouter.getInstance().build("/app/ZenvetiaProtocolActivity")
                    .withBoolean("intentHome", !fromVideo) // true，跳转首页
                    .navigation(this)
            if (fromVideo) {
                finish()
            }
        }
        invalidateLoginCache()
    }

    override fun showNetworkError() {
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.scrollView).visibility = View.GONE
        findViewById<Button>(R.id.confirm).visibility = View.GONE
        // Refreshing reruns loadOrder, which reads the intent again, fetches again and refreshes
        // the cache again.
        findViewById<ZenvetiaNoNetworkLayout>(R.id.errorView).setOnRefreshListener(object : ZenvetiaNoNetworkLayout.RefreshListener {
            override fun onRefresh() {
                loadOrder()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
        // A null token removes every pending callback, so the delayed refresh never runs after
        // destroy.
        handler?.removeCallbacksAndMessages(null)
        handler=null
    }

    companion object {
        /**
         * The extra keys must match the ones loadOrder reads.
         */
        fun start(activity: Activity, orderNumber: String, fromVideo: Boolean) {
            val intent = Intent(activity, PaySuccessActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("fromVideo", fromVideo)
            activity.startActivity(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default finish never happens; all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.showToast(this, "请确认协议，完成入学流程")
            return true
        } else
            return super.onKeyDown(keyCode, event)
    }
}
