package com.zenvetia.bbs.user.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.databinding.ActivityUserNewProfileBinding
import com.zenvetia.core.greendao.entity.PersonDetailEntity
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.net.request.callback.JsonResponseCallback
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * A community user's profile ("otherUserId"): avatar, name and signature from the user service,
 * over two tabs, the user's posts and the user's Q&A.
 */
@Route(path = "/bbs/user")
class UserProfileNewActivity : BaseActivity() {

    private lateinit var binding: ActivityUserNewProfileBinding
    private var userId = 0
    private var tabsShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUserNewProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        userId = intent.getIntExtra("otherUserId", 0)
        binding.back.setOnClickListener { finish() }
        binding.edit.visibility = View.GONE
        binding.follow.visibility = View.GONE
        binding.sendMessage.visibility = View.GONE
        binding.headerImage.setImageURI(UserUtils.getAvatarUrl(userId))
        loadUser()
    }

    private fun loadUser() {
        HttpRequestFactory.post().url("mobile_um/userManage/getPersonalInfo")
            .addParam("userId", userId)
            .build()
            .enqueue(object : JsonResponseCallback() {
                override fun onResponse(json: JSONObject?, id: Int) {
                    val person = PersonDetailEntity.parseJSONObject(json?.optJSONObject("userInfo"))
                    if (person != null) {
                        binding.userNickname.text = person.nickname
                        binding.signature.text = person.signature
                        person.imageUrl?.takeIf { it.isNotEmpty() }?.let { binding.headerImage.setImageURI(it) }
                    }
                    showTabs(person)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    showTabs(null)
                }
            })
    }

    private fun showTabs(person: PersonDetailEntity?) {
        if (tabsShown) return
        tabsShown = true
        val titles = arrayOf("帖子", "问答")
        val pages = listOf<Fragment>(
            UserProfileMessageFragment.newInstance(userId, person?.nickname.orEmpty(), 0, person?.isVip ?: 0),
            UserProfileQuestionFragment.newInstance(userId)
        )
        @Suppress("DEPRECATION")
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.indicator.setupWithViewPager(binding.viewPager)
    }

    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    /** A tab has shown its rows: the pager measures again to fit them. */
    fun onTabContentLoaded(index: Int) {
        binding.viewPager.requestLayout()
    }
}
