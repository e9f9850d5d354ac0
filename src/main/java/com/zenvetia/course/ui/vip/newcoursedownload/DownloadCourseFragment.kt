/*
 * Shows one tab of a course's downloadable courseware and keeps the list and its status views in
 * step with a per-fragment CourseDownloadingViewModel. onViewCreated runs the fixed order:
 * register the download-success receiver, read the tab position, bind the RecyclerView and
 * observers, load the course detail (which then loads the courseware list), and start a 500 ms
 * refresh timer. The view model pushes five tab lists, of which only the one matching tabPosition
 * is shown, plus empty, error, no-network, mobile-data and floater signals. The receiver and timer
 * are released in onDestroy.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.expand.visible
import com.zenvetia.course.R
import com.zenvetia.course.service.DownloadCoursewareService

import java.util.Timer
import java.util.TimerTask

/**
 * One tab of the course download list. courseType and courseId drive the loads, and sourceType
 * configures the adapter. They live in the arguments, which the fragment manager hands back to a
 * fragment it recreates through the no-arg constructor.
 */
class DownloadCourseFragment(
    courseType: String? = null,
    courseId: Long? = null,
    sourceType: Int = 0
) : Fragment(), DownloadItemAdapter.OnItemClickListener {

    /**
     * Runs for every construction, including the no-arg one used on recreation, so defaults are
     * written first and the fragment manager then restores the saved arguments.
     */
    init {
        arguments = Bundle().apply {
            putString("courseType", courseType)
            // Stored as Serializable rather than with putLong so that a null id survives the round
            // trip.
            putSerializable("courseId", courseId)
            putInt("sourceType", sourceType)
        }
    }

    /**
     * Each getter reads the arguments afresh and holds no copy of its own.
     */
    val courseType: String? get() = arguments?.getString("courseType")
    /**
     * A missing key or a null arguments bundle yields null.
     */
    val courseId: Long? get() = arguments?.getSerializable("courseId") as Long?
    val sourceType: Int get() = arguments?.getInt("sourceType") ?: 0

    /**
     * Set in onCreateView and used as the parent of the floater view, so it must not be touched
     * before the view exists.
     */
    private lateinit var rootView: RelativeLayout
    /**
     * Scoped to this fragment, so each tab instance gets its own view model and its own loads.
     */
    private val viewModel: CourseDownloadingViewModel by lazy {
        ViewModelProvider(this).get(
            CourseDownloadingViewModel::class.java
        )
    }
    /**
     * Chooses which of the five tab LiveData lists this fragment displays; the others are ignored.
     */
    private var tabPosition: Int = 0
    /**
     * Built on first use with the sourceType from the arguments.
     */
    private val adapter: DownloadItemAdapter by lazy {
        DownloadItemAdapter(sourceType)
    }

    /**
     * Adapter position of the last clicked item, later used as the floater's start offset.
     */
    private var selectedIndex: Int = 0

    /**
     * A null or empty list only shows the empty view and leaves the adapter's previous items in
     * place.
     */
    private fun updateList(list: ArrayList<CoursewareEntity>?) {
        if (list.isNullOrEmpty()) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
                .visibility = View.GONE
            adapter.setList(list)
        }
    }

    /**
     * The positive button starts a download only when a pending courseware exists, its type is
     * non-empty and a pending vod entity exists. Any one missing means nothing happens; cancelling
     * also does nothing.
     */
    private fun showMobileDataDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("网络提示")
        builder.setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
        builder.setPositiveButton("继续"){ di, i ->
            if (viewModel.pendingCourseware() != null){
                val entity = viewModel.pendingCourseware()
                val type = entity?.type ?: ""
                if (!TextUtils.isEmpty(type)){
                    viewModel.startDownload(
                        viewModel.pendingCourseware() ?: return@setPositiveButton,
                        viewModel.pendingVodEntity() ?: return@setPositiveButton
                    )
                }
            }
        }
        builder.setNegativeButton("取消"){ di, i ->

        }.setCancelable(true)
        val dialog = builder.create()
        // An exception thrown by show is printed instead of propagating.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_download_course).layoutManager =
            LinearLayoutManager(context)
        adapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_download_course).adapter = adapter
    }

    /**
     * Moves a floater image from the given y offset along a parabola toward the bottom of the
     * screen over 2 seconds. With a 1080x2000 screen and position 500: stopPosition is 1500 and
     * endX is 270, so a is about 0.0206. At the end the view is 270 px left and 1500 px down.
     */
    private fun startFloaterAnimation(position: Int) {
        val bottomDistance = DensityUtils.getScreenHeight(context)
        val stopPosition = bottomDistance - position
        // Half of the width; endX then halves it again, to a quarter of the screen width.
        val screenWidth = DensityUtils.getScreenWidth(context) / 2
        val endX = (screenWidth / 2).toFloat()
        // Chosen so that a * endX² equals stopPosition, landing the vertical offset exactly on
        // stopPosition when the animation finishes.
        val a = stopPosition / (endX * endX)

        val floaterView = createFloaterView(position)
        val animator = ValueAnimator.ofFloat(0f, endX)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The view exists only while the animation runs; it is removed again in
                // onAnimationEnd.
                rootView.addView(floaterView)
            }

            override fun onAnimationEnd(animation: Animator) {
                rootView.removeView(floaterView)
            }
        })
        animator.addUpdateListener {
            updateFloaterPosition(a, floaterView, it)
        }
        animator.duration = 2000
        animator.start()
    }

    private fun setupViews() {
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Called on each animation frame. x drifts left linearly with the animated value while y grows
     * with its square, which gives the curved path.
     */
    private fun updateFloaterPosition(
        a: Float,
        floaterView: ImageView,
        animator: ValueAnimator
    ) {
        val animatedValue = animator.animatedValue as Float
        val value = computeFloaterOffset(animatedValue, a)
        floaterView.translationX = -animatedValue
        floaterView.translationY = value
    }

    /**
     * Any previous timer is cancelled first, so only one timer is ever scheduled from here.
     */
    private fun startRefreshTimer() {
        refreshTimer?.cancel()
        refreshTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                // 主线程中刷新
                activity?.runOnUiThread {
                    // Redraws all rows so download progress shown by the adapter stays current;
                    // skipped when the fragment has no activity.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // First run after 500 ms, then every 500 ms on the Timer's own thread.
        refreshTimer?.schedule(task, 500, 500)
    }

    private fun stopRefreshTimer() {
        refreshTimer?.cancel()
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view and are not duplicated when
     * the view is recreated.
     */
    private fun observeViewModel() {
        viewModel.showEmpty().observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }
        viewModel.showError().observe(viewLifecycleOwner) {
            updateErrorState(it)
        }
        viewModel.showNoNetwork().observe(viewLifecycleOwner) {
            updateNoNetworkState(it)
        }
        viewModel.firstTabList().observe(viewLifecycleOwner) {
            applyPosition0List(it)
        }
        viewModel.pauseRefresh().observe(viewLifecycleOwner) {
            onTimerPauseChanged(it)
        }
        viewModel.secondTabList().observe(viewLifecycleOwner) {
            applyPosition1List(it)
        }
        viewModel.thirdTabList().observe(viewLifecycleOwner) {
            applyPosition2List(it)
        }
        viewModel.fourthTabList().observe(viewLifecycleOwner) {
            applyPosition3List(it)
        }
        viewModel.fifthTabList().observe(viewLifecycleOwner) {
            applyPosition4List(it)
        }
        viewModel.showMobileNetworkTip().observe(viewLifecycleOwner) {
            onMobileWarningChanged(it)
        }
        viewModel.showFloater().observe(viewLifecycleOwner) {
            onFloaterRequested(it)
        }
    }

    private fun applyPosition3List(it: ArrayList<CoursewareEntity>?) {
        if (tabPosition == 3) {
            updateList(it)
        }
    }

    private fun applyPosition4List(it: ArrayList<CoursewareEntity>?) {
        if (tabPosition == 4) {
            updateList(it)
        }
    }

    /**
     * Only a true value opens the dialog; false is ignored.
     */
    private fun onMobileWarningChanged(it: Boolean) {
        if (it) {
            showMobileDataDialog()
        }
    }

    /**
     * The floater starts at the offset taken from the last clicked item's position.
     */
    private fun onFloaterRequested(it: Boolean) {
        if (it) {
            startFloaterAnimation(selectedIndex)
        }
    }

    /**
     * The empty, error and no-network states share one layout and toggle against the RecyclerView.
     * The picture, tips and retry-button visibility are set only when the state turns on. The
     * empty state hides the retry button; error and no-network show it.
     */
    private fun updateEmptyState(it: Boolean) {
        requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
            .visible(it)
        requireView().findViewById<RecyclerView>(R.id.rv_download_course).visible(!it)
        if (it) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
                .apply {
                    setNoNetworkPicture(R.drawable.icon_course_shop_detail_courseware_empty)
                    setNoNetworkTips(requireContext().getString(R.string.course_no_class_resource))
                    setButtonVisible(false)
                }
        }
    }

    private fun updateErrorState(it: Boolean) {
        requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
            .visible(it)
        requireView().findViewById<RecyclerView>(R.id.rv_download_course).visible(!it)
        if (it) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
                .apply {
                    setNoNetworkPicture(R.drawable.zenvetia_loading_fail_pic)
                    setNoNetworkTips(requireContext().getString(R.string.chapter_no_net_tips))
                    setButtonVisible(true)
                }
        }
    }

    private fun updateNoNetworkState(it: Boolean) {
        requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
            .visible(it)
        requireView().findViewById<RecyclerView>(R.id.rv_download_course).visible(!it)
        if (it) {
            requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
                .apply {
                    setNoNetworkPicture(R.drawable.zenvetia_no_network_pic)
                    setNoNetworkTips(requireContext().getString(R.string.no_network_tips))
                    setButtonVisible(true)
                }
        }
    }

    private fun applyPosition0List(it: ArrayList<CoursewareEntity>?) {
        if (tabPosition == 0) {
            updateList(it)
        }
    }

    /**
     * Holds the timer shared by startRefreshTimer, onTimerPauseChanged and stopRefreshTimer.
     */
    private var refreshTimer: Timer? = null

    /**
     * Pausing cancels and clears the timer. Resuming creates a new one, because a cancelled Timer
     * cannot be scheduled again.
     */
    private fun onTimerPauseChanged(it: Boolean) {
        if (it) {
            refreshTimer?.cancel()
            refreshTimer = null
        } else {
            startRefreshTimer()
        }
    }

    private fun applyPosition1List(it: ArrayList<CoursewareEntity>?) {
        if (tabPosition == 1) {
            updateList(it)
        }
    }

    private fun applyPosition2List(it: ArrayList<CoursewareEntity>?) {
        if (tabPosition == 2) {
            updateList(it)
        }
    }

    private fun computeFloaterOffset(animatedValue: Float, a: Float): Float {
        return a * animatedValue * animatedValue
    }

    private fun createFloaterView(y: Int): ImageView {
        val floaterView = ImageView(context)
        floaterView.setImageResource(R.drawable.download_floater)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = DensityUtils.dpToPx(context, 23f).toInt()
        layoutParams.topMargin = y
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)

        floaterView.layoutParams = layoutParams
        return floaterView
    }

    private fun readPosition() {
        // Bundle.getInt returns 0 when the key is absent, so the tab defaults to position 0.
        tabPosition = arguments?.getInt("position") ?: 0
    }

    /**
     * The retry button on the status layout reloads from the course detail step, which in turn
     * reloads the list.
     */
    private fun setupListeners() {
        requireView().findViewById<ZenvetiaNoNetworkLayout>(R.id.rl_download_empty_view)
            .setOnRefreshListener {
                onRefresh()
            }
        requireView().findViewById<RecyclerView>(R.id.rv_download_course)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Tells the view model whether the list is at rest, so it can react to any
                    // scrolling state except idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.setScrolling(false)
                    } else {
                        viewModel.setScrolling(true)
                    }
                }
            })
    }

    private fun onRefresh() {
        loadCourseDetail()
    }


    /**
     * Receives the return value of registerReceiver, which is the current sticky broadcast
     * matching the filter, or null.
     */
    private var stickyIntent: Intent? = null

    private var receiverRegistered = false

    private fun registerSuccessReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadCoursewareService.successAction)
        stickyIntent = activity?.registerReceiver(successReceiver, intentFilter)
        // Once true it stays true, and it becomes true only when an activity was available to
        // register with.
        receiverRegistered = receiverRegistered || activity != null
    }

    private val successReceiver by lazy {
        DownloadCoursewareSuccessReceiver()
    }

    /**
     * Accepts only the service's success action and a DownloadCoursewareEntity extra. Any other
     * action, a missing extra or a different type is dropped without calling the view model.
     */
    inner class DownloadCoursewareSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val entity = if (intent?.action == DownloadCoursewareService.successAction) {
                //获取广播内容
                val serializableExtra = intent?.getSerializableExtra("intent_data_key")
                serializableExtra as? DownloadCoursewareEntity
            } else null
            entity?.let {
                viewModel.onCoursewareDownloaded(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the cast requires the layout's root to be a RelativeLayout.
        val rootView = inflater.inflate(R.layout.fragment_download_course, container, false)
        this.rootView = rootView as RelativeLayout
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            receiverRegistered = false
            // The flag is cleared before unregistering so the receiver is never unregistered
            // twice.
            activity?.unregisterReceiver(successReceiver)
        }
        // Cancels the timer so its task stops posting refreshes after the fragment is destroyed.
        stopRefreshTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSuccessReceiver()
        readPosition()
        setupViews()
        setupListeners()
        loadCourseDetail()
        startRefreshTimer()
    }

    private fun loadCourseDetail() {
        // The list load needs the packageId from the course detail, so it is started inside the
        // detail callback. The province id is stored before that load begins.
        viewModel.loadCourseDetail(courseType, courseId) {
            AccountUtils.setProvinceId(AppHolder.getInstance().getApplication(), it?.provinceId!!)
            viewModel.loadCoursewareList(courseId, it?.packageId, courseType)
        }
    }

    override fun onItemClick(coursewareEntity: CoursewareEntity, position: Int) {
        // Recorded before notifying the view model, so a floater requested in response to this
        // click starts from this item's position.
        selectedIndex = position
        viewModel.onCoursewareClick(coursewareEntity)
    }
}
