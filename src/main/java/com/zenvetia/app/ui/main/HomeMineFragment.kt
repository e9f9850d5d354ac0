/*
 * Builds the signed-in user's profile page. When the view is created it registers with EventBus,
 * builds a HomeMinePresenter and attaches scroll and click listeners. lazyLoad is called from both
 * onResume and setUserVisibleHint, but it loads data only once the page has been marked visible
 * and an account is logged in. It asks the presenter for user info, which comes back through
 * showUserInfo. A sticky VersionUpdateEvent stores the version URL and name, and the settings
 * click later passes them to AboutUsActivity.
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.utils.UserUtils
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity
import com.zenvetia.app.ui.main.widget.SettingBar
import com.zenvetia.app.ui.setting.AboutUsActivity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.VersionUpdateEvent
import com.zenvetia.core.greendao.entity.User
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.format.MaskUtils
import com.zenvetia.core.ui.ClickThrottleListener
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.AnalyticsRecorder
import com.zenvetia.core.utils.analytics.ActionTracker
import com.zenvetia.core.utils.expand.ViewExtensions
import com.zenvetia.happy.cloud.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMineFragment : BaseImmersionFragment(), HomeMinePresenter.View {
    private lateinit var presenter: HomeMinePresenter
    /**
     * Set only when the inflater's context is a HomeActivity; otherwise it stays null,
     * isActivityAlive returns false, and null is passed wherever activity is used.
     */
    private var activity: HomeActivity? = null
    /**
     * Written only by setUserVisibleHint, so lazyLoad from onResume does nothing until a hint of
     * true has arrived.
     */
    private var userVisible: Boolean = false
    private var isVip: Boolean = false
    private var isTeacher: Boolean = false

    /**
     * These three fields are filled by onUpdateEvent; once hasUpdate is true it stays true for
     * this fragment.
     */
    private var versionUrl: String? = null
    private var versionName: String? = null
    private var hasUpdate: Boolean = false

    @JvmField
    @Autowired(name = "/message/SingleChannelServiceImpl")
    var singleChannelService: SingleChannelService? = null

    /**
     * Scroll offset in pixels, computed in initViews from 30dp; at density 2.75 that is 82.5,
     * truncated to 82.
     */
    private var scrollThreshold = 0

    /**
     * Receives the same visibility hints as the fragment so the immersion bar tracks page
     * visibility.
     */
    private val immersionDelegate = SimpleImmersionProxy(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (inflater.context is HomeActivity) {
            this.activity = inflater.context as HomeActivity
        }

        return inflater.inflate(R.layout.home_mine_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with unregister in onDestroyView; because onUpdateEvent is
        // sticky, an event posted earlier is delivered right after this call.
        EventBus.getDefault().register(this)
        initPresenter()
        initViews()
    }

    private fun initPresenter() {
        presenter = HomeMinePresenter(activity, this)
    }

    private fun initViews() {
        //绑定点击监听器
        bindListeners()
        scrollThreshold = DensityUtils.dpToPx(activity, 30f).toInt()
        isVip = AccountUtils.isVip(activity)
        isTeacher = UserUtils.isTeacher(activity)
        val vipInfo = "isVip = $isVip isTeacher = $isTeacher"

        val tvVersion = view?.findViewById<TextView>(R.id.tv_version)
        tvVersion?.text = DensityUtils.getAppVersionName()

        val barHeight = toolbar.layoutParams.height

        // When logged out, the nickname is hidden and the login button is shown in its place.
        if (!AccountUtils.isLoggedIn(activity)) {
            val tvName = view?.findViewById<TextView>(R.id.tv_nick_name)
            tvName?.visibility = View.GONE
            val btnLogin = view?.findViewById<TextView>(R.id.login_tip_btn)
            btnLogin?.visibility = View.VISIBLE

            applyPadding(0, 0, 0, 0)
        }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.keyboardEnable(false)
        bar.init()
    }

    private fun isActivityAlive(): Boolean {
        // The null check comes first, so the !! dereferences are reached only with a non-null
        // activity.
        return activity != null && !activity!!.isFinishing && !(activity!!).isDestroyed && isAdded
    }

    private fun bindListeners() {
        view?.findViewById<NestedScrollView>(R.id.scroll_view)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > scrollThreshold) {
                toolbar.setBackgroundResource(R.drawable.img_mine_sroll_bar)
            } else {
                toolbar.background = null
            }
        })

        view?.findViewById<RelativeLayout>(R.id.ll_head_top)
                ?.setOnClickListener(ClickThrottleListener(View.OnClickListener {
                    AnalyticsRecorder.recordAction(activity, "Edit information", "mypage")
                    ARouter.getInstance()
                            .build("/bbs/personalsettingactivity")
                            .navigation()
                }))

        view?.findViewById<SettingBar>(R.id.ll_my_coupons)
                ?.setOnClickListener(ClickThrottleListener(View.OnClickListener {
                    startActivity(Intent(requireActivity(), LogOutActivity::class.java))
                }))

        view?.findViewById<SettingBar>(R.id.ll_setting)
                ?.setOnClickListener(ClickThrottleListener(View.OnClickListener {
                    AnalyticsRecorder.recordAction(activity, "Settings", "mypage", -1)
                    val intent = Intent(activity, AboutUsActivity::class.java)
                    // The update bundle is attached only after a VersionUpdateEvent has arrived
                    // and the URL is non-empty; otherwise AboutUsActivity gets no extra.
                    if (hasUpdate && !TextUtils.isEmpty(versionUrl)) {
                        val bundle = Bundle()
                        bundle.putString("versionUrl", versionUrl)
                        bundle.putString("versionName", versionName)
                        intent.putExtra("updateBundle", bundle)
                    }
                    startActivity(intent)
                }))

        view?.findViewById<LinearLayout>(R.id.ll_test)?.setOnClickListener(NoOpClickListener)

        view?.findViewById<TextView>(R.id.login_tip_btn)
                ?.setOnClickListener(ClickThrottleListener(View.OnClickListener { AppRouter.openLogin(requireContext()) }))
    }

    override fun onResume() {
        super.onResume()
        // Calling it on every resume reloads user data each time the visible page returns to the
        // foreground.
        lazyLoad()
        AnalyticsUtils.trackEvent("mypage_jifen_show", "mypage")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionDelegate.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Runs for both true and false hints; with false, userVisible blocks all loading.
        lazyLoad()
        if (isVisibleToUser) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    private fun lazyLoad() {
        if (userVisible && AccountUtils.isLoggedIn(activity)) {
            requestData()
            preloadHeader()

            view?.findViewById<TextView>(R.id.tv_zenvetia_id)?.text = "UID:${AccountUtils.getUserId(context)}"
            val phoneWithCountryCode = AccountUtils.getCountryCode(context)
            // The value is read as "region,code". For example, "US,1" gives the prefix "(+1)".
            // Index 1 is read only for abroad phones whose region is not CN, so those values need
            // a comma.
            val splitCode = phoneWithCountryCode.split(",")
            val phonePrefix = if (AccountUtils.isAbroadPhone(context) && splitCode[0] != "CN") "(+${splitCode[1]})" else ""
            // The phone number is masked with "*" before display.
            view?.findViewById<TextView>(R.id.tv_zenvetia_phone)?.text = "TEL:${phonePrefix}${MaskUtils.mask(AccountUtils.getPhoneNumber(context), "*")}"

            //上报埋点用户进入我的页面
            ActionTracker.trackAction(context, "enter_mypage")
        }
    }

    private fun preloadHeader() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun showUserInfo(user: User?) {
        if (user != null) {
            // also makes the nickname view visible before its text is set, undoing the GONE set
            // for logged-out users.
            view?.findViewById<TextView>(R.id.tv_nick_name)
                    ?.also { viewName -> ViewExtensions.setVisible(viewName, true) }
                    ?.text = user.nickName
            // These lines overwrite the UID and phone text that lazyLoad set, here with the user's
            // phoneNumber as is and no country prefix.
            view?.findViewById<TextView>(R.id.tv_zenvetia_id)?.text = "UID:${user.userID}"
            view?.findViewById<TextView>(R.id.tv_zenvetia_phone)?.text = "Tel:${user.phoneNumber}"
            view?.findViewById<SimpleDraweeView>(R.id.home_mine_sd_avatar)?.setImageURI(user.avatar)
        }
    }

    /**
     * Delivered on the main thread; being sticky, the last posted event is also handed over at
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateEvent(event: VersionUpdateEvent) {
        // While the activity is missing, finishing or destroyed, the event is ignored, so no
        // update info is kept.
        if (!isActivityAlive()) {
            return
        }

        versionUrl = event.versionUrl
        versionName = event.versionName
        hasUpdate = true
    }

    private fun requestData() {
        presenter.loadUserInfo()
    }

    fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (!isActivityAlive()) {
            return
        }
    }
}
