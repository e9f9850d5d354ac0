/*
 * Builds the "mine" tab of the home screen: the user's profile header, shop and course entries,
 * cache clearing, logout, feedback and settings. It shares the host HomeActivity's homeViewModel
 * through the data binding, so shop, course and exam data come from the activity's state.
 * HomeMinePresenter delivers the user record and order URL back through the HomeMineView
 * callbacks. The lifecycle order matters: onCreateView captures the host and binding,
 * onViewCreated starts the presenter and wires clicks, and every onResume re-syncs the profile
 * text and reloads the page data.
 */
package com.zenvetia.app.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.app.databinding.HomeMineFragmentBinding
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity
import com.zenvetia.app.ui.main.ChangeShopBottomSheetDialog
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity
import com.zenvetia.app.ui.setting.AboutUsActivity
import com.zenvetia.app.ui.setting.test.ZenvetiaTestActivity
import com.zenvetia.app.ui.web.ZenvetiaWebActivity
import com.zenvetia.core.AppRouter
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.User
import com.zenvetia.core.format.MaskUtils
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.ui.ClickThrottleListener
import com.zenvetia.core.utils.DialogUtils
import com.zenvetia.core.utils.AnalyticsRecorder
import com.zenvetia.core.utils.FileUtils
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.UiUtil
import com.zenvetia.core.utils.UserUtil
import com.zenvetia.core.utils.expand.TextViewExtensions
import com.zenvetia.happy.cloud.R

/**
 * 首页-"我的"板块
 */
class HomeMineFragment : BaseFragment(), HomeMinePresenter.HomeMineView {

    /**
     * Assigned in onCreateView; every handler and callback reads it, so none may run before the
     * view is created.
     */
    private lateinit var binding: HomeMineFragmentBinding
    /**
     * Set only when the inflating context is a HomeActivity, so it stays null under any other
     * host. The view model and exam URL then resolve to null.
     */
    private var activity: HomeActivity? = null

    //页面状态参数
    private var orderUrl: String? = null
    /**
     * Cached from UserUtil in initViews, once per view creation, not on resume.
     */
    private var isVip: Boolean = false
    private var isTeacher: Boolean = false
    /**
     * Created in onViewCreated, which the lifecycle runs before onResume, so updateUserInfo can
     * cancel its tasks without hitting an uninitialized lateinit.
     */
    private lateinit var presenter: HomeMinePresenter
    /**
     * These three are passed to the settings screen only as a group, and only when hasUpdate is
     * true and updateUrl is non-empty.
     */
    private var updateUrl: String? = null
    private var versionName: String? = null
    private var hasUpdate: Boolean = false

    /**
     * Records the analytics action before routing to the personal settings page by its ARouter
     * path.
     */
    private fun onEditInfoClick(view: View) {
        AnalyticsRecorder.recordAction(activity, "Edit information", "mypage")
        ARouter.getInstance().build("/bbs/personalsettingactivity").navigation()
    }

    private fun onCourseManageClick(view: View) {
        // Opens the course management web page unless the URL equals the empty string, in which
        // case the user gets a toast instead.
        if (binding.viewModel?.courseManageUrl != "") {
            startActivity(
                ZenvetiaWebActivity.startWebPage(
                    requireActivity(),
                    binding.viewModel?.courseManageUrl,
                    "科目管理"
                )
            )
        } else {
            ToastUtils.showToast(requireActivity(), "您没有需要进行科目管理的订单哦~")
        }
    }

    /**
     * 打开意见反馈页面
     */
    private fun onFeedbackClick(view: View) {
        startActivity(Intent(activity, ScreenShotFeedBackActivity::class.java))
    }

    /**
     * 打开设置页面
     */
    private fun onSettingsClick(view: View) {
        // The trailing -1 is passed through to AnalyticsRecorder as given.
        AnalyticsRecorder.recordAction(activity, "Settings", "mypage", -1)
        val intent = Intent(activity, AboutUsActivity::class.java)
        // Without an update, AboutUsActivity starts with no "updateBundle" extra at all.
        if (hasUpdate && !TextUtils.isEmpty(updateUrl)) {
            val bundle = Bundle()
            bundle.putString("versionUrl", updateUrl)
            bundle.putString("versionName", versionName)
            intent.putExtra("updateBundle", bundle)
        }
        startActivity(intent)
    }

    private fun onTestClick(view: View) {
        startActivity(Intent(requireActivity(), ZenvetiaTestActivity::class.java))
    }

    private fun onCalendarClick(view: View) {
        // Falls back to merchant id 0 when there is no view model or no current shop selected.
        val shopId = binding.viewModel?.currentShopField?.get()?.merchantId ?: 0L
        val userId = UserUtil.getUserId(context)
        startActivity(CourseCalendarActivity.start(requireContext(), shopId, userId))
    }

    /**
     * 点击订单列表进入Web页面
     */
    private fun onOrderClick(view: View) {
        // orderUrl is null until the presenter calls showOrderUrl, so early taps do nothing.
        if (TextUtils.isEmpty(orderUrl)) {
            return
        }
        startActivity(
            ZenvetiaWebActivity.startWebPage(
                activity,
                orderUrl, "我的订单"
            )
        )
    }

    /**
     * 打开考试计划页面
     */
    private fun onExamPlanClick(view: View) {
        // Reads the exam URL from the host activity's view model, which is the same object bound
        // as binding.viewModel.
        val url = activity?.homeViewModel?.orderGoodsField?.get()?.examUrl
        startActivity(ZenvetiaWebActivity.startWebPage(requireActivity(), url, "考试计划"))
    }

    /**
     * 点击顶部店铺名打开"切换店铺"弹窗
     */
    private fun onChangeShopClick(view: View) {
        // The dialog is shown only if shop switching is allowed and there are at least two shops;
        // one shop, or switching disabled, gives the "only one shop" toast.
        if (UiUtil.isShopSwitchAllowed() && binding.viewModel!!.shops.size >= 2) {
            val dialog = ChangeShopBottomSheetDialog(
                requireContext(),
                binding.viewModel!!,
                R.style.BottomSheetDialogStyle
            )
            // The dialog receives the shared view model, so a shop chosen there updates the same
            // currentShopField this screen reads.
            dialog.setContentView(R.layout.dialog_mine_of_change_shop_layout)
            dialog.show()
        } else {
            ToastUtils.showToast(requireActivity(), "只有一个店铺，无需切换~")
        }
    }

    /**
     * 用于打开商店详情页
     */
    private fun onShopDetailClick(view: View) {
        val webUrl =
            binding.viewModel?.currentShopField?.get()?.merchantInfoH5Url
        // With a null or empty merchant page URL the tap is silently ignored.
        if (!webUrl.isNullOrEmpty()) {
            startActivity(
                ZenvetiaWebActivity.startWebPageWithOptions(
                    activity,
                    webUrl,
                    "店铺详情",
                    true
                )
            )
        }
    }

    /**
     * 显示清理缓存Dialog
     */
    private fun onClearCacheClick(view: View) {
        val builder = DialogUtils.DialogBuilder(requireActivity())
        builder.setTitle("清除缓存")
        builder.setMessage("删掉已经下载的视频，资料和图片，是否确认清除缓存？")
        builder.setNegativeText("暂不处理")
        builder.setPositiveText("确认清理")
        // Clearing runs only from the positive button; the negative button just closes the dialog.
        builder.setPositiveListener(View.OnClickListener { onClearCacheConfirmed(it) })
        builder.create().show()
    }

    private fun onClearCacheConfirmed(view: View) {
        showLoading()
        // The database tables are cleared before the files, and the success toast depends only on
        // whether the external files directory was deleted.
        clearDatabaseCache()
        val success = FileUtils.deleteDir(requireActivity().getExternalFilesDir(null))
        // The loading indicator is always hidden; the toast reports whether the directory deletion
        // succeeded.
        hideLoading()
        if (success) {
            ToastUtils.showToast(requireActivity(), "清理缓存成功")
        } else {
            ToastUtils.showToast(requireActivity(), "清理缓存失败")
        }
    }

    private fun onLogoutClick(view: View) {
        startActivity(Intent(requireActivity(), LogOutActivity::class.java))
    }

    private fun initPresenter() {
        // The presenter gets the possibly-null host activity and this fragment as its view for
        // callbacks.
        presenter = HomeMinePresenter(activity, this)
        presenter.start()
    }

    private fun initViews() {
        bindClickListeners()

        //顶部状态栏高度适配
        UiUtil.setTopOffset(activity, 30f)

        isVip = UserUtil.isVip(activity)
        isTeacher = UserUtil.isTeacher(activity)
        val userState = "isVip = $isVip isTeacher = $isTeacher"
        binding.tvVersion.text = UiUtil.getVersionText()

        //未登录情况下显示登录框
        if (!UserUtil.isLoggedIn(activity)) {
            binding.tvNickName.visibility = View.GONE
            binding.notLoginLayout.visibility = View.VISIBLE
            adjustPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns false when there is no host activity, the host is finishing or destroyed, or the
     * fragment is detached.
     */
    private fun isActivityAlive(): Boolean {
        val activity = this.activity
        return !(activity == null || activity.isFinishing
                || activity.isDestroyed
                || !isAdded)
    }

    /**
     * 登录用户点击"编辑信息"后返回当前页面时应及时同步个人信息
     */
    private fun updateUserInfo() {
        // Runs on every resume so changes made on the edit page appear on return; logged-out users
        // skip straight to the page reload.
        if (UserUtil.isLoggedIn(activity)) {
            //1,刷新Presenter
            cancelPresenterTasks()
            //2,刷新用户UID展示
            binding.tvUid.text = "UID:" + UserUtil.getUserId(context)

            //3,刷新手机号TEL展示
            //todo : [思考] 逻辑中混入手机号判断在此处应该抽象成何种形式？
            val countryHost = UserUtil.getCountryCode(context).split(",")
            // The country code is stored as a comma-separated pair whose first part is compared
            // with "CN" and whose second is shown. For example, "US,1" with display enabled gives
            // "TEL:(+1)" before the masked number.
            val showCountryHost = UserUtil.shouldShowCountryCode(context)
            var countryHostDisplay = ""
            if (showCountryHost && countryHost[0] != "CN") {
                countryHostDisplay = String.format("(+%s)", countryHost[1])
            }
            binding.tvPhone.text = "TEL:" + countryHostDisplay + MaskUtils.mask(
                UserUtil.getPhoneNumber(
                    context
                ), "*"
            )
        }
        // Reloads the view model's "MY" page data whether or not the user is logged in.
        binding.viewModel?.loadPage("MY", null)
    }

    /**
     * 清除数据库间缓存
     */
    private fun clearDatabaseCache() {
        // Both cleanup calls act on the same DaoSession database, first on the DAO tables and then
        // on the DAO caches.
        com.zenvetia.app.CacheCleaner.clearDaoTables(
            DaoUtil.getDaoSession(requireActivity()).database,
            true
        )
        com.zenvetia.app.CacheCleaner.clearDaoCaches(
            DaoUtil.getDaoSession(requireActivity()).database,
            true
        )
    }

    /**
     * Cancels the presenter's pending work before the header is rewritten from locally stored
     * values.
     */
    private fun cancelPresenterTasks() {
        presenter.cancel()
    }

    private fun bindClickListeners() {
        /* 顶部UI, 编辑信息，总订单入口 */
        binding.editInfoLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { onEditInfoClick(it) }))

        //科目管理点击事件
        binding.courseManageLayout.setOnClickListener { onCourseManageClick(it) }
        binding.courseCalendarLayout.setOnClickListener { onCalendarClick(it) }
        // Some entries are wrapped in ClickThrottleListener while others attach their handler
        // directly.
        binding.orderLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { onOrderClick(it) }))
        binding.examPlanLayout.setOnClickListener(
            ClickThrottleListener(View.OnClickListener { onExamPlanClick(it) })
        )

        /* 第二块 */
        binding.changeShopLayout.setOnClickListener { onChangeShopClick(it) }
        binding.shopDetailLayout.setOnClickListener { onShopDetailClick(it) }

        /* 第三块 */
        binding.clearCacheLayout.setOnClickListener { onClearCacheClick(it) }

        /* 第四块，退出登录，意见反馈，系统设置 */
        binding.logoutLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { onLogoutClick(it) }))
        binding.feedbackLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { onFeedbackClick(it) }))
        binding.settingsLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { onSettingsClick(it) }))

        binding.testLayout.setOnClickListener { onTestClick(it) }
        binding.notLoginLayout.setOnClickListener(ClickThrottleListener(View.OnClickListener { AppRouter.openLogin(requireContext()) }))
    }

    /* =========================== Interfaces =========================== */
    override fun showUserInfo(user: User?) {
        // A null user leaves the header as it was. Otherwise the header shows the server record,
        // and the avatar is also saved through UserUtil.
        if (user != null) {
            TextViewExtensions.setBold(binding.tvNickName, true)
            binding.tvNickName.text = user.nickName
            binding.tvUid.text = "UID:" + user.userID
            // Unlike updateUserInfo, this sets the phone number unmasked and without a country
            // prefix, so the displayed form depends on which ran last.
            binding.tvPhone.text = "TEL:" + user.phoneNumber
            binding.ivAvatar.setImageURI(user.avatar)
            UserUtil.saveAvatar(context, user.avatar)
        }
    }

    fun adjustPadding(orderId: Int, updatedPlanId: Int, userPackageId: Int, userId: Int) {
        if (!isActivityAlive()) {
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Captures the host from the inflater's context before binding, so the view model below
        // can come from it.
        if (inflater.context is HomeActivity) {
            this.activity = inflater.context as HomeActivity
        }

        //设置数据绑定
        binding = HomeMineFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // A null host leaves the binding's view model null, and each ?. access in the handlers
        // then yields null.
        binding.viewModel = this.activity?.homeViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the user info on every return to this tab, including the first display after
        // onViewCreated.
        updateUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initViews and onResume touch it.
        initPresenter()
        initViews()
    }

    /**
     * 保存订单页面地址
     */
    override fun showOrderUrl(url: String?) {
        // Stores the URL that onOrderClick opens; a null or empty value disables the order entry.
        orderUrl = url
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
