/*
 * Shows one question topic with its header and reply list, lets the user post a reply with at most
 * one photo, and offers reload and delete actions. onCreate reads the topic id, builds the list
 * with a header and footer, wires the click, keyboard, refresh and scroll listeners, and then
 * subscribes to the view model's LiveData before starting the first load. Results come back only
 * through those observers. They update the shared replies list and the footer state, and they
 * switch between the list with its bottom bar and the empty-state view. Finally, the topic id is
 * passed to DaoInserter on the IO dispatcher.
 */
package com.zenvetia.bbs.newask.main.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.R
import com.zenvetia.bbs.db.dao.DaoInserter
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.bbs.entity.ReplyEntity
import com.zenvetia.bbs.newask.topic.AskTopicActivity
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.KeyboardVisibility
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.GalleryConfigCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AnalyticsUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.DialogUtils
import com.zenvetia.core.utils.ImageLoaderConfig
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.image.ImageSizeUtils
import kotlinx.android.synthetic.main.activity_ask_detail.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The ARouter path reaches this screen. createIntent builds the same extras for a direct start.
 */
@Route(path = "/bbs/AskDetailActivity")
class AskDetailActivity : BaseActivity(), AskDetailAdapter.ThumbUpListener {


    /**
     * This holds the last loaded topic. It stays null until the first detail arrives, so the
     * more-actions dialog gets user id 0 before then.
     */
    private var detailEntity: AskDetailEntity? = null
    /**
     * The topic id comes from the "topicId" extra and is 0 when absent. It is passed unchanged to
     * every view-model call.
     */
    private var topicId: Int = 0
    private val viewModel by lazy { ViewModelProvider(this)[AskDetailViewModel::class.java] }
    private lateinit var adapter: AskDetailAdapter
    private lateinit var headerView: AskDetailHeaderView
    private lateinit var footerView: PostListFooterView
    /**
     * The adapter's backing list. Observers clear it, append to it and prepend to it, then hand it
     * back through setReplies.
     */
    private val replies = mutableListOf<ReplyEntity>()
    /**
     * Holds the photos picked in the gallery. The gallery allows at most one, and only the first
     * is sent.
     */
    private val selectedPhotos = mutableListOf<PhotoInfo>()
    /**
     * Stores the original-picture flag returned by the gallery. It is fed back into the gallery
     * and into ImageSizeUtils.prepare.
     */
    private var selectOriginPic: Boolean = false
    /**
     * These are minimum heights for the editor in pixels, converted from 40dp and 88dp in
     * initRecyclerView.
     */
    private var singleLineHeight = 0
    private var multiLineHeight = 0

    /**
     * Reads the topic id and logs the page-show event with the current account id.
     */
    private fun readIntentExtras() {
        intent?.getIntExtra("userId", 0)
        topicId = intent?.getIntExtra("topicId", 0) ?: 0
        AnalyticsUtils.trackEvent(
            "qa_detail_show",
            "qa_detail_page",
            AccountUtils.getIntId(this).toString()
        )
    }

    /**
     * This must run before bindClickListeners and observeViewModel, because both use the lateinit
     * adapter, headerView and footerView.
     */
    private fun initRecyclerView() {
        singleLineHeight = DensityUtils.dpToPx(this, 40f).toInt()
        multiLineHeight = DensityUtils.dpToPx(this, 88f).toInt()
        rv_detail.refreshableView.layoutManager = LinearLayoutManager(this)
        adapter = AskDetailAdapter(this, replies)
        headerView = AskDetailHeaderView(this)
        footerView = PostListFooterView(this)
        adapter.addHeader(headerView)
        adapter.addFooter(footerView)
        (rv_detail.refreshableView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_detail.refreshableView.adapter = adapter
    }

    /**
     * Adapter callback for a reply's thumbs-up, sent with the account, topic and reply ids. No
     * result is observed here.
     */
    override fun onThumbUp(entity: ReplyEntity) {
        viewModel.giveThumbsUp(AccountUtils.getIntId(this), topicId, entity.id)
    }

    private fun observeViewModel() {
        // Always hides the loading dialog. The pull-to-refresh spinner is ended only when the flag
        // is true.
        viewModel.detailLoadError.observe(this) {
            hideLoading()
            if (it == true) {
                if (rv_detail.isRefreshing) rv_detail.onRefreshComplete()
            }
        }
        // A new detail shows the content and clears replies. A reload that emits detail before its
        // replies therefore starts the list over instead of appending to the old one.
        viewModel.detail.observe(this) {
            rv_detail.visibility = View.VISIBLE
            rl_bottom.visibility = View.VISIBLE
            no_network.visibility = View.GONE
            detailEntity = it
            replies.clear()
            headerView.setHeaderViewData(it)
        }
        // Each emission is appended, so pages loaded on scroll accumulate after earlier ones.
        viewModel.replies.observe(this) {
            replies.addAll(it)
            adapter.setReplies(replies)
        }

        // On load failure, the empty-state view shows the refresh tip, and its button calls
        // loadDetail again.
        viewModel.detailFailed.observe(this) {
            if (it == true) {
                no_network.visibility = View.VISIBLE
                rv_detail.visibility = View.GONE
                rl_bottom.visibility = View.GONE


                no_network.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
                no_network.setNoNetworkTips(getString(R.string.ask_detail_refresh_tips))

                no_network.setOnRefreshListener {
                    loadDetail()
                }
            }
        }

        // After a delete, the empty-state view shows the delete tip and hides its button, since
        // there is nothing left to reload.
        viewModel.deleteResult.observe(this) {
            if (it == true) {
                no_network.visibility = View.VISIBLE
                rv_detail.visibility = View.GONE
                rl_bottom.visibility = View.GONE


                no_network.setNoNetworkPicture(R.drawable.zenvetia_empty_pic)
                no_network.setNoNetworkTips(getString(R.string.ask_detail_delete_tips))
                no_network.setButtonVisible(false)
            }
        }

        // When the topic has no replies, the footer shows the empty text with a margin of 15.
        viewModel.noReplies.observe(this) {
            footerView.setEnd(getString(R.string.ask_detail_reply_empty))
            footerView.setHintTextMargin(15)
        }

        // A true value puts the end text in the footer. Any other value shows the loading
        // indicator.
        viewModel.replyListEnd.observe(this) {
            if (it == true) {
                footerView.setEnd(getString(R.string.ask_detail_no_more))
                footerView.removeTextMargin()
            } else {
                footerView.setLoading()
            }

        }

        viewModel.replyListFailed.observe(this) {


        }

        viewModel.uploadFailed.observe(this) {
            hideLoading()
            ToastUtils.showToast(this, getString(R.string.ask_detail_upload_picture_failed))
        }

        // A non-null reply resets the composer and is inserted at index 0 so it appears first. If
        // the list was empty, the footer switches from the no-replies text to the end text.
        viewModel.newReply.observe(this) {
            hideLoading()
            it?.let {
                editText.text.clear()
                selectedPhotos.clear()
                iv_select.visibility = View.GONE
                iv_close.visibility = View.GONE
                if (replies.isEmpty()) {
                    footerView.setEnd(getString(R.string.ask_detail_no_more))
                    footerView.removeTextMargin()
                }
                replies.add(0, it)
                adapter.setReplies(replies)
            }
        }

        // A true value closes the screen. Any other value keeps it open and shows the
        // delete-failed toast.
        viewModel.deleteFailed.observe(this) {
            hideLoading()
            if (it == true) {
                finish()
            } else {
                ToastUtils.showToast(this, getString(R.string.ask_detail_delete_failed))
            }
        }

        // The loading dialog is hidden only when the flag is true.
        viewModel.sendFailed.observe(this) {
            if (it == true) {
                hideLoading()
            }
        }
        // The first load starts only after every observer is attached, so its results are
        // delivered to them.
        loadDetail()

    }

    /**
     * The insert runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
     * activity is destroyed.
     */
    private fun launchInsertDaoData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DaoInserter.insert(application, topicId)
            }
        }
    }

    /**
     * The matching hideLoading calls are in the detailLoadError, upload, reply, delete and send
     * observers.
     */
    private fun loadDetail() {
        showLoading()
        viewModel.loadDetail(AccountUtils.getIntId(this), topicId)
    }

    private fun bindClickListeners() {
        iv_back.setOnClickListener {
            hideSoftKeyboard()
            onBackPressed()
        }
        // REORDER_TO_FRONT brings an existing topic list to the front instead of stacking a new
        // one, and this screen then finishes.
        iv_home.setOnClickListener {
            val intent = AskTopicActivity.createIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            finish()

        }
        iv_more.setOnClickListener {
            // The dialog receives the topic owner's id. Operation 0 reloads the page, and
            // operation 1 asks for confirmation before calling deleteReply with the topic id.
            val moreActionDialog =
                MoreActionDialog(this, detailEntity?.userId ?: 0) { op ->
                    when (op) {
                        0 -> {
                            loadDetail()
                        }
                        1 -> {
                            val dialog = DialogUtils.DialogBuilder(this)
                                .setTitle(R.string.ask_detail_delete_dialog_title)
                                .setNegativeText(R.string.ask_detail_delete_dialog_cancel)
                                .setPositiveText(R.string.ask_detail_delete_dialog_confirm)
                                .setPositiveListener {
                                    showLoading()
                                    viewModel.deleteReply(AccountUtils.getIntId(this), topicId)
                                }.create()
                            dialog.show()
                        }
                    }
                }
            moreActionDialog.show()
        }

        tv_send.setOnClickListener {
            // Sending is refused only when both the text and the photo selection are empty.
            if (editText.text.isNullOrEmpty() && selectedPhotos.isEmpty()) {
                ToastUtils.showToast(this, getString(R.string.ask_detail_send_empty))
                return@setOnClickListener
            }

            if (selectedPhotos.isNotEmpty()) {
                // findOversizedIndex returns the 0-based index of a too-large photo, or -1 if none
                // is too large. The warning shows it 1-based, so index 0 is reported as "1".
                ImageSizeUtils.prepare(selectedPhotos, selectOriginPic)
                val i = ImageSizeUtils.findOversizedIndex(selectedPhotos)
                if (i > -1) {
                    ToastUtils.showToast(
                        this,
                        getString(R.string.upload_image_size_warn, i + 1)
                    )
                    return@setOnClickListener
                }
            }

            hideSoftKeyboard()
            showLoading()
            // With a photo, only the first photo's path is uploaded along with the text. Without
            // one, sendReply gets an empty string as its last argument. In both cases an empty
            // field is sent as "".
            if (selectedPhotos.isNotEmpty()) {
                viewModel.sendReplyWithPicture(
                    selectedPhotos[0].photoPath,
                    AccountUtils.getIntId(this),
                    topicId,
                    AccountUtils.getNickName(this),
                    if (editText.text.isNullOrEmpty()) "" else editText.text.toString()
                )
            } else {
                viewModel.sendReply(
                    AccountUtils.getIntId(this), topicId, AccountUtils.getNickName(this),
                    if (editText.text.isNullOrEmpty()) "" else editText.text.toString(),
                    ""
                )
            }
        }

        iv_image.setOnClickListener {
            openGallery()
        }

        // Drops the chosen photo and hides its preview and close button.
        iv_close.setOnClickListener {
            selectedPhotos.clear()
            iv_select.visibility = View.GONE
            iv_close.visibility = View.GONE
        }

        // When the keyboard hides, the editor shrinks to one line and the send and image buttons
        // disappear. The default background is restored only when the draft holds neither text nor
        // photo.
        KeyboardVisibility.setEventListener(this, object : KeyboardVisibility.KeyboardVisibilityListener {
            override fun onKeyboardHidden(keyboardHeight: Int) {
                if (editText.text.isNullOrEmpty() && selectedPhotos.isEmpty()) {
                    rl_edit.setBackgroundResource(R.drawable.ask_detail_edit_default_bg)
                }
                tv_send.visibility = View.GONE
                iv_image.visibility = View.GONE

                editText.minHeight = singleLineHeight
            }

            // When the keyboard shows, the editor gets the active background and the taller
            // minimum height, and the send and image buttons appear.
            override fun onKeyboardShown(keyboardHeight: Int) {
                rl_edit.setBackgroundResource(R.drawable.ask_detail_edit_bg)
                editText.minHeight = multiLineHeight
                tv_send.visibility = View.VISIBLE
                iv_image.visibility = View.VISIBLE
            }

        })


        rv_detail.setOnRefreshListener(object :
            PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // Pulling down reloads the detail, which also resets the reply list through the
                // detail observer.
                loadDetail()

            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {


            }
        })


        rv_detail.addScrollListener(object : PostRecyclerView.OnScrollListener {
            override fun onScroll(
                recyclerView: PostRecyclerView,
                last: Int,
                visible: Int,
                count: Int,
                first: Int
            ) {
                // Paging is skipped while the list holds only the header and footer.
                if (count > (adapter.headerCount + adapter.footerCount)) {
                    // More replies are requested when fewer than 5 items lie beyond the visible
                    // window. For example, with count 30, last 20 and visible 6, the check gives
                    // 30 - 20 - 6 = 4, so loadReplies is called.
                    if (count - last - visible < 5) {
                        viewModel.loadReplies(AccountUtils.getIntId(this@AskDetailActivity), topicId)
                    }
                }
            }
        })
    }

    /**
     * Configures a single-pick gallery with rotation and camera enabled, preselecting the current
     * photo and original flag. The gallery is then initialized with this activity's callback
     * config and opened with request code 1000.
     */
    private fun openGallery() {

        val functionConfigBuilder = FunctionConfig.Builder()
        val callback = GalleryConfigCallback(this)
        functionConfigBuilder.setMutiSelectMaxSize(1)
        functionConfigBuilder.setEnableRotate(true)
        functionConfigBuilder.setRotateReplaceSource(true)
        functionConfigBuilder.setEnableCamera(true)
        // 均处于选中状态
        functionConfigBuilder.setSelected(selectedPhotos)
        // 保存原图状态
        functionConfigBuilder.setSelectOriginPic(selectOriginPic)
        functionConfigBuilder.setEnableOrigin(false)
        val functionConfig = functionConfigBuilder.build()
        GalleryFinal.init(
            CoreConfig.Builder(
                this,
                callback,
                ImageLoaderConfig.getThemeConfig()
            )
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build()
        )

        GalleryFinal.openGalleryMuti(
            1000,
            functionConfig,
            object : GalleryFinal.OnHanlderResultCallback {
                override fun onHanlderSuccess(
                    reqeustCode: Int,
                    resultList: MutableList<PhotoInfo>?,
                    isSelectedOrigin: Boolean
                ) {


                    // Only request 1000 is handled. An empty result leaves the previous selection
                    // as it was.
                    if (reqeustCode == 1000) {
                        if (resultList.isNullOrEmpty()) return
                        // The new choice replaces the old one, and its original-picture flag is
                        // kept for the size check on send.
                        this@AskDetailActivity.selectOriginPic = isSelectedOrigin
                        selectedPhotos.clear()
                        selectedPhotos.addAll(resultList)
                        showSelectedPhoto()
                    }
                }

                override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
                    ToastUtils.showToast(this@AskDetailActivity, errorMsg)
                }
            })
    }

    /**
     * The preview loads the first photo as a file URI built from its path.
     */
    private fun showSelectedPhoto() {
        if (selectedPhotos.isEmpty()) return
        iv_select.visibility = View.VISIBLE
        iv_close.visibility = View.VISIBLE
        iv_select.setImageURI(
            Uri.Builder()
                .scheme("file")
                .path(selectedPhotos[0].photoPath)
                .build()
        )
    }

    /**
     * The order matters: views and the adapter must exist before the listeners and observers use
     * them, and observers are attached before the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_detail)
        readIntentExtras()
        initRecyclerView()
        bindClickListeners()
        observeViewModel()
        launchInsertDaoData()
    }


    companion object {
        /**
         * The extras use the same "userId" and "topicId" keys that readIntentExtras reads.
         */
        fun createIntent(context: Context, userId: Int, topicId: Int): Intent {
            return Intent(context, AskDetailActivity::class.java).apply {
                putExtras(bundleOf("userId" to userId, "topicId" to topicId))
            }
        }
    }
}
