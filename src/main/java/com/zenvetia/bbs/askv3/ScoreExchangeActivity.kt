/*
 * Hosts the score exchange screen: a data-bound layout whose tab bar drives a two-page ViewPager,
 * plus close and detail-list buttons. onCreate builds the binding and ScoreExchangeViewModel, then
 * initView wires the views and subscribes to the view model's LiveData. Each observer turns a view
 * model signal into a dialog: rules text, insufficient points, exchange confirmation, exchange
 * success or lottery result. Confirming an exchange calls back into viewModel.doExchange, and
 * closing the lottery dialog resets the view model's drawing state. Most methods first let a
 * Robust patch on changeQuickRedirect take over the call.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivityScoreExchangeBinding
import com.zenvetia.core.bean.ScoreProductEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils

class ScoreExchangeActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned in onCreate before initView runs, so reading either
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ScoreExchangeViewModel
    private lateinit var binding: ActivityScoreExchangeBinding

    /**
     * Restyles a tab's label with the selected or the normal text appearance; the tab listener
     * calls it for the newly selected tab and for the tab losing selection.
     */
    fun updateTabStyle(selectedTab: TabLayout.Tab, isSelected: Boolean) {
        // If a Robust patch on changeQuickRedirect supports this call, PatchProxy has already run
        // it and the original body is skipped; the same guard opens most methods below.
        if (PatchProxy.proxy(arrayOf(selectedTab, isSelected), this,
                changeQuickRedirect, false, 5731, arrayOf(TabLayout.Tab::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }

        // The as? cast with ?. turns a missing or non-TextView child at index 1 into a no-op, and
        // the catch swallows any Throwable from styling, so a failure leaves the tab unchanged.
        try {
            (selectedTab.view.getChildAt(1) as? TextView)?.apply {
                setTextAppearance(this@ScoreExchangeActivity,
                        if (isSelected) R.style.layout_score_exchange_top_style_tab_selected else R.style.layout_score_exchange_top_style_tab)
            }
        } catch (e: Throwable) {
            //ignore
        }
    }

    /**
     * Needs binding and viewModel already set; it wires the tab bar, buttons and pager, then
     * registers one observer per view model LiveData, each bound to this activity's lifecycle.
     */
    fun initView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 5730, arrayOf<Class<*>>(), Void.TYPE).isSupported)
            return
        // This runs before the pager has an adapter; setupWithViewPager registers an
        // adapter-change listener, so the tabs are filled in once the adapter below is assigned.
        binding.layoutTop.tabLayout.setupWithViewPager(binding.viewPager)
        binding.layoutTop.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (PatchProxy.proxy(arrayOf(tab), this,
                        changeQuickRedirect, false, 5736, arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }

                tab?.let {
                    updateTabStyle(it, isSelected = true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (PatchProxy.proxy(arrayOf(tab), this,
                        changeQuickRedirect, false, 5737, arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                tab?.let {
                    updateTabStyle(it, isSelected = false)
                }
            }

            // Reselecting the current tab keeps its selected style, so nothing is done.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.layoutTop.ivClose.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5738, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            // Closing goes through onBackPressed, so it follows the activity's normal back
            // handling.
            onBackPressed()
        }

        //明细列表
        binding.layoutTop.btnDetail.setOnClickListener {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5739, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            startActivity(Intent().apply {
                setClass(this@ScoreExchangeActivity, ScoreDetailListActivity::class.java)
            })
            //埋点 查看明细点击
            AnalyticsUtils.trackEvent("jifen_duihuan_mingxi_click", "jifen_duihuan_page")
        }

        // Supplies the two pages; it shares supportFragmentManager with the dialogs shown below.
        binding.viewPager.adapter = ScoreExchangePagerAdapter(supportFragmentManager)
        viewModel.rules.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5740, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            // Reads the LiveData's current value instead of the observer argument; null or an
            // empty string shows no dialog.
            val rule = viewModel.rules.value ?: return@Observer
            if (TextUtils.isEmpty(rule)) return@Observer
            val dialog = DrawCashRuleDialog()
            // The rules text and a fixed title reach DrawCashRuleDialog as the "rule" and "title"
            // arguments.
            dialog.arguments = Bundle().apply {
                putString("rule", rule)
                putString("title", "奖励及兑换规则")
            }
            dialog.show(supportFragmentManager, "DrawCashRuleDialog")
        })

        viewModel.notEnoughIntegral.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5741, arrayOf(java.lang.Boolean::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            // Only true shows the insufficient-points dialog; false, such as a reset, shows
            // nothing.
            if (!it) {
                return@Observer
            }

            val dialog = BaseScoreDialog("积分不足",
                    "当前您的积分不足，无法兑换该奖励，可前往任务页面参加指定任务，获取跟多积分。",
                    R.drawable.dialog_score_base_icon_notenough,
                    "知道了")
            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })


        viewModel.exchangeConfirm.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5742, arrayOf(ScoreProductEntity::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            // A null product means nothing awaits confirmation, so no dialog is shown.
            if (it == null) return@Observer

            val dialog = BaseScoreDialog("兑换确认",
                    "您确认要使用积分兑换<font color='#FA5050'>${it.title}</font>吗？",
                    R.drawable.dialog_score_base_icon_exchange,
                    "确认兑换")
                    .setConfirmListener(object : BaseScoreDialog.ConfirmListener {
                        override fun onConfirm(dialog: BaseScoreDialog) {
                            if (PatchProxy.proxy(arrayOf(dialog), this,
                                    changeQuickRedirect, false, 5743, arrayOf(BaseScoreDialog::class.java), Void.TYPE).isSupported) {
                                return
                            }
                            // Clearing the dismiss listener before dismissing keeps a confirmed
                            // exchange from sending ExchangeDismissListener's event; only other
                            // ways of closing this dialog send it.
                            dialog.setOnDismissListener(null)
                            dialog.dismiss()
                            // Here it is still the observed ScoreProductEntity captured from the
                            // observer lambda, not the dialog parameter.
                            viewModel.doExchange(it)
                        }
                    })
            // Set after building the dialog, so every close except confirm reports through the
            // shared listener.
            dialog.setOnDismissListener(ExchangeDismissListener)
            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })

        viewModel.exchangedProduct.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5745, arrayOf(ScoreProductEntity::class.java), Void.TYPE).isSupported) {
                return@Observer
            }
            if (it == null) return@Observer

            val dialog = BaseScoreDialog("兑换成功",
                    "您成功兑换了<font color='#FA5050'>${it.title}</font>，可以进入积分首页查看现金余额。",
                    R.drawable.dialog_score_base_icon_exchange,
                    "知道了")
            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })

        viewModel.lotteryResult.observe(this, Observer {
            if (PatchProxy.proxy(arrayOf(it), this,
                    changeQuickRedirect, false, 5746, arrayOf(java.lang.Boolean::class.java), Void.TYPE).isSupported) {
                return@Observer
            }

            // False shows nothing; true shows the lottery result dialog.
            if (!it) return@Observer

            val dialog = BaseScoreDialog("谢谢惠顾",
                    null,
                    R.drawable.dialog_score_base_icon_thanks,
                    "知道了")
                    .setConfirmListener(object : BaseScoreDialog.ConfirmListener {
                        override fun onConfirm(dialog: BaseScoreDialog) {
                            if (PatchProxy.proxy(arrayOf(dialog), this,
                                    changeQuickRedirect, false, 5747, arrayOf(BaseScoreDialog::class.java), Void.TYPE).isSupported) {
                                return
                            }

                            // Confirm, cancel and dismiss each clear drawing and set
                            // pendingIntegral to 0, so the view model leaves its drawing state
                            // however the dialog closes; if more than one path runs, the same
                            // reset is simply repeated.
                            viewModel.drawing.set(false)
                            viewModel.pendingIntegral.set(0)
                            dialog.dismiss()
                        }
                    })

            dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface?) {
                    if (PatchProxy.proxy(arrayOf(dialog), this,
                            changeQuickRedirect, false, 5748, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
                        return
                    }

                    viewModel.drawing.set(false)
                    viewModel.pendingIntegral.set(0)
                    dialog?.dismiss()
                }
            })
            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    if (PatchProxy.proxy(arrayOf(dialog), this,
                            changeQuickRedirect, false, 5749, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
                        return
                    }

                    viewModel.drawing.set(false)
                    viewModel.pendingIntegral.set(0)
                    dialog?.dismiss()
                }
            })
            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")

        })
    }

    /**
     * The content view is inflated through DataBindingUtil before super.onCreate, and the view
     * model is fetched after it; binding.viewModel must be assigned before initView, which uses
     * both lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this,
                changeQuickRedirect, false, 5729, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_exchange)
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) keeps one ScoreExchangeViewModel across configuration changes,
        // so after recreation the observers registered in initView receive each LiveData's latest
        // value again.
        viewModel = ViewModelProvider(this).get(ScoreExchangeViewModel::class.java)
        binding.viewModel = viewModel
        initView()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Expects an Activity context, since the explicit Intent carries no
         * FLAG_ACTIVITY_NEW_TASK.
         */
        @JvmStatic
        fun start(context: Context) {
            if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 5735, arrayOf(Context::class.java), Void.TYPE).isSupported) {
                return
            }

            Intent().let {
                it.setClass(context, ScoreExchangeActivity::class.java)
                context.startActivity(it)
            }
        }
    }
}
