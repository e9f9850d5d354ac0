/*
 * Shows one question with its paged comment list, a toolbar that fades in on scroll and a like
 * view that slides in and out. onCreate binds the layout, builds the view model, reads the
 * question from the intent, then builds the adapter and wires the callbacks. The view model's
 * refresh, notify and isAnimating flags act as one-shot signals: a callback acts when a flag turns
 * true, and the first two reset it to false. Scroll listeners fade the toolbar and load more
 * pages. Touch direction drives likeVisible, whose callback is detached during each slide so the
 * slide's own flag change cannot start another slide.
 */
package com.zenvetia.mall.question

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityQuestionDetail1Binding

@Route(path = "/mall/QuestionDetailActivity")
class QuestionDetailActivity : BaseActivity() {
    private val repository = QuestionDetailRepository()
    private val likeVisible = ObservableBoolean(true)

    private lateinit var binding: ActivityQuestionDetail1Binding
    private lateinit var viewModel: QuestionDetailViewModel
    private lateinit var adapter: QuestionDetailAdapter
    private lateinit var headerView: QuestionDetailHeaderView
    private lateinit var footerView: View
    private lateinit var animation: Animation
    private var toolbarHeight = 0
    private var scrollRange = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail1)
        super.onCreate(savedInstanceState)

        viewModel = QuestionDetailViewModel(this, repository)
        binding.viewModel = viewModel
        binding.question = viewModel.question
        animation = AnimationUtils.loadAnimation(this, R.anim.scale_question_detail_like)!!

        loadQuestion()
        setupAdapter()
        bindViewModel()
    }

    private fun loadQuestion() {
        // 48 dp in pixels, for example 144 px at density 3. It is used as the footer height and is
        // subtracted from the header height to give scrollRange.
        toolbarHeight = DensityUtils.dpToPx(this, 48f).toInt()
        val question = intent.getParcelableExtra<QuestionEntity>("question")
        viewModel.question = question
        // The comment and question loads run only when the intent carries a question extra.
        question?.let {
            viewModel.getQuestion(it.id)
            viewModel.getComments(it.id)
        }
    }

    private fun setupAdapter() {
        adapter = QuestionDetailAdapter(this, viewModel)
        headerView = QuestionDetailHeaderView(this)
        headerView.setQuestion(viewModel.question)
        headerView.setCommentCount(viewModel.totalComment)

        footerView = View(this)
        // A transparent spacer at the end of the list whose height equals the toolbar height.
        val params = ViewGroup.LayoutParams(10, toolbarHeight)
        footerView.setBackgroundColor(Color.TRANSPARENT)
        footerView.layoutParams = params

        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
        binding.listView.adapter = adapter
        binding.questionDetailView.bindQuestion(viewModel.question!!)
    }

    private fun bindViewModel() {
        // scrollRange is how far the list scrolls before the toolbar is fully opaque: header
        // height minus toolbar height, for example 600 − 144 = 456 px. It stays 0 until this
        // action runs.
        headerView.postAction {
            scrollRange = headerView.layoutHeight - toolbarHeight
        }

        viewModel.refresh.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.refresh.get()) {
                    // Paging restarts from the beginning, so getComments refills the cleared list.
                    // Setting refresh back to false fires this callback again, but get() is then
                    // false, so it does nothing.
                    viewModel.currPage = 0
                    viewModel.pages = 1
                    viewModel.comments.clear()
                    viewModel.getComments(viewModel.question!!.id)
                    viewModel.refresh.set(false)
                }
            }
        })

        viewModel.notify.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.notify.get()) {
                    adapter.notifyDataSetChanged()
                    viewModel.notify.set(false)
                }
            }
        })

        viewModel.isAnimating.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.isAnimating.get()) {
                    startLikeAnimation()
                }
            }
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        initToolbarScroll()
        initTouchListener()
        initLoadMoreListener()
    }

    private fun initTouchListener() {
        var lastY = 0
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        // lastY is set only on ACTION_DOWN, so dy is measured from where the touch started. With a
        // slop of 24, dragging up by 30 gives dy = −30 and hides the like view, and dragging down
        // shows it. The listener returns false so the list still scrolls.
        binding.listView.refreshableView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = (event.y - lastY).toInt()
                    if (Math.abs(dy) >= touchSlop) {
                        likeVisible.set(dy > 0)
                    }
                }
            }
            false
        }
        // Registered once here. It is later removed and re-added only around the slide animations.
        likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
    }

    private val likeBtnCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (likeVisible.get()) {
                showLikeView()
            } else {
                hideLikeView()
            }
        }
    }

    private fun initLoadMoreListener() {
        binding.listView.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            val adapter = view.refreshableView.adapter as BaseRecyclerAdapter<*>
            // Loads only when no request is in flight and the list holds more rows than the header
            // and footer, meaning at least one comment is shown.
            if (!viewModel.isLoading.get()
                    && totalItemCount > adapter.headerCount + adapter.footerCount) {
                // Fewer than 3 items left below the visible ones counts as reaching the bottom
                if (totalItemCount - firstVisibleItem - visibleItemCount < 3) {
                    viewModel.getComments(viewModel.question!!.id)
                }
            }
        }
    }

    private fun initToolbarScroll() {
        // scrollRange is usually still 0 here, so the toolbar starts opaque. While it stays 0, any
        // positive scrollY takes the fully opaque branch.
        if (scrollRange == 0) {
            updateToolbarAlpha(1f)
        }
        binding.listView.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY ->
            if (scrollY > scrollRange) {
                updateToolbarAlpha(1f)
                viewModel.whiteBack.set(false)
            } else if (scrollY <= 0) {
                updateToolbarAlpha(0f)
                viewModel.whiteBack.set(true)
            } else {
                // For example, scrollY 228 with scrollRange 456 gives 0.5, which becomes alpha
                // 127.
                val dy = scrollY.toFloat() / scrollRange
                updateToolbarAlpha(dy)
                viewModel.whiteBack.set(true)
            }
        }
    }

    private fun updateToolbarAlpha(alpha: Float) {
        // mutate() gives the background its own drawable state, so the alpha change does not reach
        // other views that share that drawable. The alpha range is 0 to 255.
        binding.layoutToolbar.background.mutate().alpha = (alpha * 255).toInt()
    }

    /**
     * If the like view is hidden, it slides in first. The slide's end handler calls this method
     * again with likeVisible now true, and the scale animation then plays. isAnimating is cleared
     * when the scale ends, so the next true value triggers again.
     */
    fun startLikeAnimation() {
        if (!likeVisible.get()) {
            animateLikeView(true)
            return
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                viewModel.isAnimating.set(false)
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        binding.questionDetailView.playAnimation(animation)
    }

    fun hideLikeView() {
        // The callback is detached while sliding and re-added on end or cancel. hideLikeView
        // leaves likeVisible unchanged.
        likeVisible.removeOnPropertyChangedCallback(likeBtnCallback)
        // Moves the like view 100 px down from its resting place over 200 ms.
        ObjectAnimator.ofFloat(binding.questionDetailView, "translationY", 0f, 100f).run {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit

                override fun onAnimationEnd(animation: Animator?) {
                    likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                }

                override fun onAnimationStart(animation: Animator?) = Unit
            })
            repeatCount = 0
            start()
        }
    }

    fun showLikeView() {
        animateLikeView(false)
    }

    fun animateLikeView(showAnimation: Boolean) {
        likeVisible.removeOnPropertyChangedCallback(likeBtnCallback)
        // Moves the like view from 100 px below back to its resting place.
        ObjectAnimator.ofFloat(binding.questionDetailView, "translationY", 100f, 0f).run {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) = Unit

                override fun onAnimationEnd(animation: Animator?) {
                    // This runs while the callback is still detached, so setting the flag here
                    // does not start another slide.
                    likeVisible.set(true)
                    likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                    if (showAnimation) {
                        startLikeAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                    likeVisible.addOnPropertyChangedCallback(likeBtnCallback)
                }

                override fun onAnimationStart(animation: Animator?) = Unit
            })
            repeatCount = 0
            start()
        }
    }

}
