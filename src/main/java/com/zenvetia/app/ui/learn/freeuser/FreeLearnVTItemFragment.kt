/*
 * Shows one free-study category page, chosen by an integer type id passed in the arguments, and
 * shares a FreeLearnVTViewModel with the sibling pages through the parent fragment. After the view
 * exists, onViewCreated reads the type id and initViews sets the banner image and wires the course
 * list adapter. initViews also observes the shared course LiveData, filtered to this page's type,
 * and sets up the horizontal avatar strip. onResume and onStop start and stop the strip and the
 * rolling text. The banner, item clicks and long clicks all send users who are not logged in to
 * login, and otherwise start a consult session.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.event.EventType
import com.zenvetia.core.ui.LoginHelper
import com.zenvetia.core.ui.view.AutoPollRecyclerView
import com.zenvetia.core.utils.ConsultUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.MobPointUtils
import com.zenvetia.core.utils.StatisticsUtils
import com.zenvetia.core.utils.UMengMobPointParam
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.course.exam.OnItemClickListener
import com.zenvetia.happy.cloud.R
import java.net.URLEncoder

class FreeLearnVTItemFragment : Fragment() {
    /**
     * Lazy so parentFragment is read only on first use. The fragment must be hosted as a child
     * fragment; with no parent, the cast of null fails at first access. All pages of the same
     * parent get the same ViewModel instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(parentFragment as ViewModelStoreOwner).get(FreeLearnVTViewModel::class.java)
    }

    /**
     * Zero means no category. initViews returns early on zero, so nothing is bound.
     */
    private var typeId = 0
    private val viewModel by viewModelLazy


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return LayoutInflater.from(inflater.context).inflate(
            R.layout.item_fragment_free_learn_vt,
            container,
            false
        )
    }


    /**
     * The lookups use view?, so both calls do nothing if the view has been destroyed.
     */
    override fun onResume() {
        super.onResume()
        view?.findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler)
            ?.start()
        view?.findViewById<AutoPollTextView>(R.id.item_vt_people_text)
            ?.startAutoPoll()
    }

    /**
     * Stopping here rather than in onPause means the strip keeps scrolling while the fragment is
     * paused but still started.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler)
            ?.stop()
        view?.findViewById<AutoPollTextView>(R.id.item_vt_people_text)
            ?.stopAutoPoll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is missing, and the elvis handles null arguments. Either
        // case leaves typeId at 0 and skips initViews' setup.
        typeId = arguments?.getInt("bundleData") ?: 0
        initViews()

    }

    private fun initViews() {
        // This early return also skips the LiveData observer and the avatar strip setup, so a page
        // with type 0 stays empty.
        if (typeId == 0) return
        StatisticsUtils.onEvent(
            "free_study_show",
            "free_study_page",
            typeId
        )
        requireView().findViewById<SimpleDraweeView>(R.id.item_vt_img_title).apply {
            // Only types 1 to 4 have a banner image. Any other non-zero type leaves the image
            // unset but still binds everything else.
            when (typeId) {
                1 -> setImageURI(
                    "https://assets.example/freestudy/mainapp/shuoshi.png"
                )
                2 -> setImageURI(
                    "https://assets.example/freestudy/mainapp/benke.png"
                )
                3 -> setImageURI(
                    "https://assets.example/freestudy/mainapp/zhuanke.png"
                )
                4 -> setImageURI(
                    "https://assets.example/freestudy/mainapp/zigezheng.png"
                )
            }
        }

        val adapter = FreeLearnItemAdapter(requireContext()).apply {
            onItemClickListener = object : OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The item is read only after the login check, so logged-out users never touch
                    // adapter data here.
                    if (!UserUtils.isLogin(this@FreeLearnVTItemFragment.context)) {
                        LoginHelper.toLogin(this@FreeLearnVTItemFragment.context)
                    } else {
                        val userDetar =
                            getItem(position) as HomeFreeCourseEntiy.CourseDetail
                        // The query string takes majorId, the URL-encoded majorName, the page type
                        // and the region id for the ViewModel's selected region. For example,
                        // major 15, type 2 and region 3 give
                        // ?majorId=15&majorName=...&typeId=2&regionId=3.
                        val url = ApiConfig.getFreeCourseDetailUrl() +
                                "?majorId=${userDetar.majorId}" +
                                (try {
                                    "&majorName=" + URLEncoder.encode(
                                        userDetar.majorName,
                                        "UTF-8"
                                    )
                                } catch (e: Exception) {
                                    ""
                                }) +
                                "&typeId=${getTypeId2()}" +
                                "&regionId=${viewModel.getRegionId(viewModel.getSelectedRegion().value)}"


                        if (!UserUtils.isLogin(this@FreeLearnVTItemFragment.context)) {
                            LoginHelper.toLogin(this@FreeLearnVTItemFragment.context)
                        } else {
                            ConsultUtils.startConsult(this@FreeLearnVTItemFragment.context)
                        }
                    }
                }

                // The cast assumes every adapter item is a CourseDetail. Any other type throws a
                // ClassCastException here.
                override fun onItemLongClick(view: View?, position: Int): Boolean {
                    val courseDetail =
                        getItem(position) as HomeFreeCourseEntiy.CourseDetail
                    // The label joins type and major with a semicolon, for example "2;15" for type
                    // 2 and major 15.
                    StatisticsUtils.onEvent(
                        "click_Immediately_consult",
                        "free_study_page",
                        "${getTypeId2()};${courseDetail.majorId}"
                    )
                    reportEvent(EventType.HOME_CONSULT_BUTTON_CLICK.eventId, "class")
                    // Picks a prompt line per page type, with the major name inserted. Unknown
                    // types get an empty string.
                    val textContent = when (getTypeId2()) {
                        1 ->
                            "添加老师微信，${courseDetail.majorName}快速上岸"
                        2 ->
                            "添加老师微信，快速获取${courseDetail.majorName}本科学历"
                        3 ->
                            "添加老师微信，快速获取${courseDetail.majorName}专科学历"
                        4 ->
                            "添加老师微信，快速获取${courseDetail.majorName}"
                        else -> ""
                    }
                    if (!UserUtils.isLogin(this@FreeLearnVTItemFragment.context)) {
                        LoginHelper.toLogin(this@FreeLearnVTItemFragment.context)
                    } else {
                        ConsultUtils.startConsult(this@FreeLearnVTItemFragment.context)
                    }
                    return false
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.item_vt_recyclerview).apply {
            this.adapter = adapter
        }

        requireView().findViewById<SimpleDraweeView>(R.id.item_vt_img_title).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Tagged "banner" so banner taps can be told apart from item long clicks, which
                // report "class" with the same event id.
                reportEvent(EventType.HOME_CONSULT_BUTTON_CLICK.eventId, "banner")
                StatisticsUtils.onEvent(
                    "click_free_banner",
                    "free_study_page",
                    getTypeId2()
                )
                getTypeId2()

                if (!UserUtils.isLogin(context)) {
                    LoginHelper.toLogin(context)
                } else {
                    ConsultUtils.startConsult(context)
                }
            }
        })

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer on the old one.
        viewModel.getCourseList()
            .observe(viewLifecycleOwner, Observer {
                // A null or empty emission is ignored, so the adapter keeps whatever list it last
                // showed.
                if (it.isNullOrEmpty()) return@Observer
                // Only the first category whose typeId matches this page is used. If none matches,
                // the adapter is left unchanged.
                it.firstOrNull {
                    it.typeId == getTypeId2()
                }?.let { _it ->
                    adapter.setData(_it.majorList)
                    adapter.notifyDataSetChanged()
                }
            })

        // Clip the avatar strip to a rounded rectangle inset 2dp on each side
        requireView().findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler).apply {
            this.outlineProvider =
                object : ViewOutlineProvider() {
                    override fun getOutline(
                        view: View?,
                        outline: Outline?
                    ) {
                        // getGlobalVisibleRect gives only the on-screen part, so a strip that is
                        // partly off screen gets a narrower outline.
                        val rect = Rect()
                        view!!.getGlobalVisibleRect(rect)
                        val leftMargin =
                            DensityUtils.dpToPx(requireContext(), 2.0f).toInt()
                        // For example, with a visible width of 1000 px at density 3, 2 dp is 6 px.
                        // That gives a rect from 6 to 994 with full height and 45 px corners.
                        val selfRect = Rect(
                            leftMargin,
                            0,
                            rect.right - rect.left - leftMargin,
                            rect.bottom - rect.top - 0
                        )
                        outline?.setRoundRect(
                            selfRect,
                            DensityUtils.dpToPx(requireContext(), 15f)
                        )
                    }
                }
        }

        requireView().findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler).apply {
            // Without this flag the outline only affects the shadow, and the children are drawn
            // past the rounded corners.
            this.clipToOutline = true
        }

        requireView().findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler)
            .apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            }

        requireView().findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler)
            .apply {
                this.adapter = FreeLearnVTAvatarAdapter()

            }

        requireView().findViewById<AutoPollRecyclerView>(R.id.item_vt_people_recycler)
            .apply {
                val itemDecoration =
                    FreeAvatarItemDecoration(-AutoPollRecyclerView.getItemSpacing())
                addItemDecoration(itemDecoration)

            }

    }

    /**
     * Returns the type read in onViewCreated, which is 0 before that point.
     */
    fun getTypeId2() : Int{
        return typeId
    }

    /**
     * requireContext throws if the fragment is detached, so this must only run from callbacks
     * while it is attached.
     */
    private fun reportEvent(eventId: String, type: String?) {
        val parameter = UMengMobPointParam()
        parameter.setName(type)
        MobPointUtils.onEvent(requireContext(), eventId, parameter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
