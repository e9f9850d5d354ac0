/*
 * Plays a banner item's video full screen and drives a sign-up button for it. The item and an
 * extra analytics string are read lazily from the intent extras. onCreate sets up the page only
 * when the item is present, and loads chat messages only when the item also has an itemNo. Results
 * come back through the view model's LiveData: atmosList replaces the chat list's adapter, and
 * signUpResult sets the item's signUp flag and switches the button text.
 */
package com.zenvetia.mall.mall.newlist.video

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.AppRouter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.mall.newlist.MallBannerAdBean
import kotlinx.android.synthetic.main.activity_mall_full_screen_player.*

class MallFullScreenPlayerActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MallFullVideoModel::class.java)
    }

    private val bannerBean by lazy {
        intent.extras?.getParcelable<MallBannerAdBean>("bundleData")
    }

    private val extData by lazy {
        intent.extras?.getString("bundleDataExt")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 28773, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            if (proxy.isSupported) return
        }
        setContentView(R.layout.activity_mall_full_screen_player)
        // The layout is set before super.onCreate, so the views already exist when BaseActivity's
        // onCreate runs.
        super.onCreate(savedInstanceState)
        bannerBean?.let {
            setToolbarTitle(it.title)
            setupViews()
            val itemNo = it.itemNo
            // With a null itemNo the video still plays, but the play event is not logged and no
            // chat items are ever loaded.
            if (itemNo != null)
            {
                AnalyticsUtils.trackEvent("free_course_enroll_play", "enroll_videopage", extData)
                viewModel.loadVideoAmtos(itemNo)
            }
        }

    }

    override fun onDestroy() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28776, emptyArray<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) return
        }
        Jzvd.releaseAllVideos()
        chat_list.stop()
        super.onDestroy()
    }

    private fun setupViews() {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28774, emptyArray<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) return
        }
        // bannerBean is non-null here, because setupViews is only reached from onCreate's let
        // block.
        full_screen_player.setUp(bannerBean?.videoUrl, "",0)
        // 手动点击
        full_screen_player.startButton.performClick()
        // 隐藏全屏按钮
        full_screen_player.fullscreenButton.visibility = View.GONE
        full_screen_player.setListener(object : MallFullScreenPlayerView.PlayerListener{
            override fun onPlayCompleted() {
            }
        })

        chat_list.layoutManager = LinearLayoutManager(this@MallFullScreenPlayerActivity, RecyclerView.VERTICAL, false)
        // Each emission builds a fresh adapter rather than updating the old one. LiveData delivers
        // only once the activity is at least started, so the first delivery comes after
        // initAutoPoll below has already run.
        viewModel.atmosList.observe(this, Observer { items ->
            val adapter = MallFullScreenPlayChatAdapter(this@MallFullScreenPlayerActivity)
            chat_list.adapter = adapter
            adapter.setDataList(items)
            // A count above 3 means the list holds 4 or more items, so getItemCount is
            // Int.MAX_VALUE and auto-scrolling starts. With 3 items the count stays 3 and the list
            // does not scroll.
            if (adapter.itemCount > 3) {
                chat_list.start()
            }
        })
        chat_list.initAutoPoll(0)
        chat_list.addItemDecoration(SimpleItemDecoration.Builder().apply {
            setColor(ColorUtils.getColor(this@MallFullScreenPlayerActivity, R.color.transparent))
            setDividerHeight(DensityUtils.dpToPx(this@MallFullScreenPlayerActivity, 8F).toInt())
            setIncludeEdge(false)
        }.build())

        viewModel.signUpResult.observe(this, Observer {
            if (it == true) {
                bannerBean?.signUp = true
                updateSignUpButton(true)
            }
        })
        // Elvis binds tighter than ==, so this reads (signUp ?: false) == true. A missing bean or
        // a null flag shows the unregistered text.
        updateSignUpButton(bannerBean?.signUp ?: false == true)
        free_sign_up.setOnClickListener {
            // 判断用户是否登录
            if (!UserUtils.isLogin(this)) {
                AppRouter.openLogin(this)
                return@setOnClickListener
            }
            val isSignUp = bannerBean?.signUp
            // Only an explicit false requests sign-up, so a null flag falls to the else branch. A
            // missing itemNo is sent as an empty string and a missing groupId as 0.
            if (isSignUp == false) {
                AnalyticsUtils.trackEvent("click_freeenroll", "enroll_videopage", extData)
                viewModel.signUpFreeClass(bannerBean?.itemNo ?: "", bannerBean?.groupId ?: 0)
            } else {
                // 开始免费听课，param1 -> originId，param2 -> linkUrl
                AnalyticsUtils.trackEvent("click_get_course", "enroll_videopage", extData)
                val param1 = bannerBean?.let {
                    it.originId ?: ""
                }
                val param2 = bannerBean?.let {
                    it.linkUrl ?: ""
                }
                // Passing both blank checks also proves that originId and linkUrl are non-null,
                // which the !! accesses below rely on.
                if (!param1.isNullOrBlank() && !param2.isNullOrBlank()) {
                    AppRouter.openWechatApp(bannerBean!!.originId!!, bannerBean!!.linkUrl!!)
                }
            }
        }
    }

    private fun updateSignUpButton(state: Boolean) {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(arrayOf<Any>(state), this, changeQuickRedirect, false, 28775, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            if (proxy.isSupported) return
        }
        if (!state) {
            // 首字符单独设置文字样式
            val nextButtonTxt = SpannableString("0元报名")
            // The range 0 to 1 covers only the leading "0". SPAN_EXCLUSIVE_INCLUSIVE would extend
            // the style to text inserted at its end, but this string is never edited.
            nextButtonTxt.setSpan(TextAppearanceSpan(this@MallFullScreenPlayerActivity, R.style.mall_video_ad_sign), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            free_sign_up.text = nextButtonTxt
        } else {
            free_sign_up.text = "报名成功，领取课程"
        }
    }
}
