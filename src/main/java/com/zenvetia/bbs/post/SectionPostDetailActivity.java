/*
 * Shows a forum post's detail screen: a header with the post, a list that holds either reply
 * floors or praises, and a bottom editor for replying with text, one image, emoji and @-mentions.
 * The activity is the view for PostDetailPresenter. It asks the presenter to load, send, praise,
 * collect and follow, and the presenter answers through methods such as onPostDetailLoaded,
 * setPraiseList, onSendSuccess and onCollectSuccess, many of which move onto the UI thread with
 * runOnUiThread. Editor state lives in the flags isKeyboardShown, isEditBarShown and
 * isEmojiShowing, plus two pending flags that onGlobalLayout applies once it measures the keyboard
 * closed. The postDetail field is filled by the first detail load and then read by the toolbar,
 * collect, share, follow and delete actions.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.InputCallback;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.FragmentSectionPostDetailBinding;
import com.zenvetia.bbs.send.RemindingSeeActivity;
import com.zenvetia.bbs.send.SectionAddImageView;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.StringResponseCallback;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.GalleryConfigCallback;
import com.zenvetia.core.ui.LoginDialogHelper;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.LoadingDialog;
import com.zenvetia.core.ui.customView.ReportActionSheet;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.ui.gallery.ImageClickListener;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.ChatConstants;
import com.zenvetia.core.utils.DialogUtils.DialogBuilder;
import com.zenvetia.core.utils.ImageLoaderConfig;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.utils.PostViewTracker;
import com.zenvetia.core.utils.AnalyticsRecorder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.core.utils.image.ImageSizeUtils;
import com.zenvetia.core.utils.analytics.ActionTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONArray;

@Route(path = "/bbs/postdetail")
public class SectionPostDetailActivity extends BaseActivity implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, PostDetailView, ImageClickListener, InputCallback, MoreOperationsDialog.OnActionListener {
    /**
     * Static hook read by most methods. Each passes it to PatchProxy.proxy with its own numeric
     * id; when the result reports isSupported, the method returns at once, or returns the patched
     * value, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Matches "[X", then 2 to 8 characters of any kind, then "M]". For example "[XabcM]" matches
     * and "[XaM]" does not. sendComment refuses any reply whose text contains such a run anywhere.
     */
    private static final Pattern AT_PATTERN = Pattern.compile("\\[X.{2,8}M\\]");

    /**
     * Added as the list's header view in initViews. It receives the loaded post, the toolbar focus
     * label and the keyboard praise icon, and calls back into this activity for clicks and image
     * taps.
     */
    private SectionPostDetailHeaderView headerView;

    /**
     * Footer row of the list. showFooterLoading, setFooterEnd and the two refresh methods switch
     * it between a loading row and an end-of-list hint.
     */
    private PostListFooterView footerView;
    /**
     * Taken from the presenter in initViews, so the list and the presenter work on one adapter.
     * setPraiseMode switches its rows between floors and praises.
     */
    private PostDetailAdapter adapter;
    private PostDetailPresenter presenter;
    /**
     * 一些表情
     */
    private KeyboardEmojiPager emojiPager;
    private CirclePageIndicator emojiIndicator;
    private RelativeLayout emojiLayout;
    private RelativeLayout moreLayout;
    private LinearLayout imagesLayout;
    private ImageView addImageView;
    /**
     * Filled by ARouter.inject from the "postMasterId" extra. It keeps its default of 0 until
     * inject runs, which is why onCreate calls loadData only after injection.
     */
    @Autowired(name = "postMasterId")
    int postId;
    /**
     * When true, loadData moves the header indicator to index 1 right after it starts the
     * requests.
     */
    @Autowired(name = "needSwitchToPraise")
    boolean needSwitchToPraise;
    /**
     * Stays null until onPostDetailLoaded first runs, and several click handlers return early
     * while it is null. Its onlyPoster, sortRuleReverse, relation and isCollection values are kept
     * in step with this screen's flags and labels.
     */
    private PostDetailEntity postDetail;
    /**
     * Holds whichever dialog was last stored here: either the upload progress dialog or the delete
     * confirmation. Any dismiss through this field closes that one, so showing either dialog
     * replaces the other.
     */
    private Dialog uploadDialog;
    /**
     * Created on the first showLoadingDialog and reused after that.
     */
    private LoadingDialog loadingDialog;
    private FragmentSectionPostDetailBinding binding;
    private View headerUserLayout;
    /**
     * listview 是否是加载更多状态(状态)
     */
    private boolean isLoadingMore = false;
    /**
     * 编辑按钮是否处于显示状态(状态)
     */
    private boolean isEditBarShown;
    private ImageView moreButton;
    /**
     * 触发滑动的最小距离
     */
    private int touchSlop;
    /**
     * Display height in pixels, read once in initListViewListeners. The back-to-top button can
     * only appear past twice this scroll offset.
     */
    private int screenHeight;
    /**
     * Y position of the last ACTION_DOWN on the list, in view pixels. onListTouch measures each
     * move against it.
     */
    private int touchDownY = 0;
    /**
     * 是否只看楼主(变量)
     */
    private boolean isOnlyPoster = false;
    /**
     * 是否逆序查看(变量)
     */
    private boolean isSortReverse = false;
    /**
     * True while the emoji panel is visible. Only showEmojiPanel sets it and only hideEmojiPanel
     * clears it.
     */
    private boolean isEmojiShowing = false;
    /**
     * Set when the emoji panel is requested while the keyboard is open. onGlobalLayout shows the
     * panel once it measures the keyboard closed.
     */
    private boolean emojiPending = false;
    /**
     * 编辑选择图片
     */
    private List<PhotoInfo> photos = new ArrayList<>();
    /**
     * Besides going back, this view is excluded from the editor's hide gesture in the
     * HideListener, so tapping it does not collapse the editor first.
     */
    private ImageView backButton;
    /**
     * 是否显示原图
     */
    private boolean isOriginPic;
    /**
     * Receives the picker result for request 1001, which openImagePicker starts. On success the
     * whole selection is replaced and the original-picture choice is recorded; on failure the
     * library's message is shown as a toast.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean originPic) {
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), resultList, new Byte(originPic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8353, new Class[]{int.class, List.class, boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null list leaves the current selection and its preview untouched.
            if (resultList != null) {
                isOriginPic = originPic;
                photos.clear();
                photos.addAll(resultList);
                // Rebuilds the thumbnail row and the count label from the new selection.
                refreshImagePreview();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(requestCode), errorMsg}, this, changeQuickRedirect, false, 8354, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ToastUtils.showToast(SectionPostDetailActivity.this, errorMsg);
        }
    };
    /**
     * 编辑按钮准备显示(键盘收起后显示) 状态 变量
     */
    private boolean isEditBarPending = false;
    /**
     * 软键盘是否显示 状态
     */
    private boolean isKeyboardShown = false;
    /**
     * Pixel height above which the gap between the root view and the edit layout counts as an open
     * keyboard. A value of 0 means it has not been computed yet; onGlobalLayout then sets it to
     * 600 on screens taller than 1920 px, or to 450 otherwise.
     */
    private int keyboardHeightThreshold = 0;
    /**
     * 是否显示关注(变量)
     */
    private boolean showFocusButton = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8226, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        ActionTracker.trackAction(this, "click_post_master");
        // The presenter must exist before initViews, because initViews takes the adapter from it.
        // The binding is inflated and set as content before BaseActivity.onCreate runs.
        presenter = new PostDetailPresenter(this);
        binding = FragmentSectionPostDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
        // Injection runs after the views are built but before loadData, so every request that uses
        // postId sees the injected value rather than 0.
        ARouter.getInstance().inject(this);
        initListeners();
        loadData();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Marks this page as current on every resume, including returns from the floor, picker and
        // mention screens.
        UserUtils.setCurrentPage(this, "bbs_postdetail");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header gets the toolbar focus label and the editor's praise icon so it can update
        // them itself; this activity handles both its clicks and its image taps.
        headerView = new SectionPostDetailHeaderView(this);
        headerView.setTitleTvFocus(binding.toolbarBbsTvFocus);
        headerView.setKeyboardPraise(binding.layoutInclude.includeSectionPostEditlayoutIvPraise);
        headerView.setHandleClick(this);
        headerView.setImageHandleClick(this);
        binding.fragmentSectionPostDetailListview.getRefreshableView().addHeaderView(headerView);
        footerView = new PostListFooterView(this);
        binding.fragmentSectionPostDetailListview.getRefreshableView().addFooterView(footerView);
        adapter = presenter.getAdapter();
        binding.fragmentSectionPostDetailListview.setAdapter(adapter);
        // The image ViewStub is inflated here, ahead of use, because initListeners sets a click
        // listener on addImageView and the preview code needs imagesLayout. The emoji stub waits
        // for initEmojiPanel instead.
        ViewStub imageStub = binding.getRoot().findViewById(R.id.include_section_post_editlayout_image_viewstub);
        imageStub.inflate();
        moreLayout = findViewById(R.id.viewstub_section_post_editlayout_rl_more);
        imagesLayout = findViewById(R.id.viewstub_section_post_editlayout_ll_images);
        addImageView = findViewById(R.id.viewstub_section_post_editlayout_iv_addimage);
        // The send button and the second bottom row start hidden. onGlobalLayout shows them
        // whenever the keyboard, the emoji panel or the edit bar is up.
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.GONE);
        binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.GONE);
        headerUserLayout = headerView.findViewById(R.id.headerview_section_post_detail_layout_user);
        binding.toolbarBbsTvTitle.setText("帖子详情");
        backButton = binding.toolbarBbsIvBack;
        backButton.setOnClickListener(this);
        moreButton = binding.toolbarBbsMoreOperations;
        moreButton.setOnClickListener(this);
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutFocus.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvMore.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvAt.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvShare.setOnClickListener(this);
        addImageView.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setOnClickListener(this);
        binding.fragmentSectionPostDetailBtnBackToTop.setOnClickListener(this);
        binding.toolbarBbsTvUserName.setOnClickListener(this);
        binding.layoutAvatar.setOnClickListener(this);

        // Logged-out users get a disabled edit text. A tap on its parent reaches onClick, which
        // shows the login dialog instead.
        if (!UserUtils.isLogin(SectionPostDetailActivity.this)) {
            binding.layoutInclude.includeSectionPostEditlayoutEdittextParent.setOnClickListener(this);
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setEnabled(false);
        }
        // Each layout pass of the edit layout calls onGlobalLayout, which drives keyboard
        // detection; onDestroy removes this registration.
        binding.fragmentSectionPostDetailEditlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

        binding.fragmentSectionPostDetailListview.setOnRefreshListener(presenter.getRefreshListener());

        Context mContext = this;
        // Focus changes go to onEditFocusChanged, with the activity passed as the context.
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChanged(mContext, view, hasFocus));

        if (!UserUtils.isLogin(SectionPostDetailActivity.this)) {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom.setOnClickListener(this);
            addImageView.setOnClickListener(this);
        }

        // EditLayout consults this pair. Hiding is enabled only while the keyboard, the edit bar
        // or the emoji panel is up, and a touch asks for hiding unless it falls inside the bottom
        // bar or on the back button.
        binding.fragmentSectionPostDetailEditlayout.setHideListner(new EditLayout.HideListener() {
            @Override
            public boolean isHideEnabled() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8350, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return isKeyboardShown || isEditBarShown || isEmojiShowing;
            }

            @Override
            public boolean shouldHide(MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8351, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return !(DensityUtils.isTouchInside(binding.fragmentSectionPostDetailRlBottom, event) || DensityUtils.isTouchInside(backButton, event));
            }
        });
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 8352, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The send button's colour follows the text alone: any character turns it red and
                // an empty field greys it. With photos but no text it stays grey, yet sendComment
                // still accepts such a reply.
                if (s.toString().length() > 0) {
                    binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setTextColor(Color.parseColor("#CE0000"));
                } else {
                    binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setTextColor(Color.parseColor("#888888"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initListViewListeners();
        initScrollListener();
        // Typing "@" in the field opens the mention picker with request code 8; onActivityResult
        // then removes the typed character before inserting the chosen user.
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setOnAtInput(() -> {
            openRemindingFromAt();
        });
    }

    /**
     * listview的其它一些监听
     */
    private void initListViewListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // screenHeight and touchSlop are captured before the listeners that read them are
        // attached.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        ViewConfiguration configuration = ViewConfiguration.get(this);
        touchSlop = configuration.getScaledTouchSlop();
        // When scrolling stops, this schedules hiding the back-to-top button.
        binding.fragmentSectionPostDetailListview.setScrollStateListener((view, scrollState) -> onListScrollStateChanged(view, scrollState));
        PostListView listView = binding.fragmentSectionPostDetailListview;
        if (listView != null) {
            // This scroll listener only controls the visibility of the back-to-top button. Paging
            // is added separately in initScrollListener.
            listView.addScrollListener((view, onScroll, totalItemCount, size, pagePosition) -> updateBackToTopVisibility(view, onScroll, totalItemCount, size, pagePosition));
        }
        // The touch listener only records swipe direction and returns false, so the list still
        // handles the touch and scrolls normally.
        binding.fragmentSectionPostDetailListview.getRefreshableView().setOnTouchListener((v, event) -> onListTouch(v, event));
    }

    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second scroll listener, added next to the back-to-top one. It updates the toolbar and
        // decides when to request the next page.
        binding.fragmentSectionPostDetailListview.addScrollListener((view, onScrollX, totalItemCount, size, pagePositionY) -> onListScrollLoadMore(view, onScrollX, totalItemCount, size, pagePositionY));
    }

    public void setAdapter(PostDetailAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 8240, new Class[]{PostDetailAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null adapter is ignored. Otherwise the swap is posted to the UI thread, so presenter
        // callbacks from any thread can call this.
        if (adapter == null) {
            return;
        }
        runOnUiThread(() -> setListAdapterOnUi(adapter));
    }

    private void setListAdapterOnUi(PostDetailAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 8339, new Class[]{PostDetailAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentSectionPostDetailListview.setAdapter(adapter);
    }

    /**
     * 主贴删除成功后关闭页面
     */
    private void onPostDeleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils.showToast(this, "主贴删除成功");
        Intent intent = new Intent();
        // The caller receives RESULT_OK with topic_jump_key set to topic_jump_delete, so it can
        // tell a deletion apart from a plain return.
        intent.putExtra("topic_jump_key", "topic_jump_delete");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 分享dialog的点击回调
     */
    private void onShareItemClick(int itemId) {
        if (PatchProxy.proxy(new Object[]{itemId}, this, changeQuickRedirect, false, 8308, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every item id is tracked as a view of this post. Only ids 1, 2 and 4 also record
        // analytics and report a share to the presenter; any other id stops after the tracking.
        PostViewTracker.track(this, postDetail.getPostMasterId());
        switch (itemId) {
            case 1:
                AnalyticsRecorder.recordAction(SectionPostDetailActivity.this, "Share1 group", "Post detail", postId);
                presenter.reportShare(postId, 1, "Share1_group");
                break;
            case 2:
                AnalyticsRecorder.recordAction(SectionPostDetailActivity.this, "Share1 weixin", "Post detail", postId);
                presenter.reportShare(postId, 1, "Share1_weixin");
                break;
            case 4:
                AnalyticsRecorder.recordAction(SectionPostDetailActivity.this, "Share1 friends", "Post detail", postId);
                presenter.reportShare(postId, 1, "Share1_friends");
                break;
        }
    }

    /**
     * 选择要显示的"正序查看"，or "倒序查看"
     */
    private void toggleSortOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag flips before the reload, so the request and the entity both see the new order.
        // For example, from normal order one tap loads the floors reversed and shows the
        // reversed-order toast.
        isSortReverse = !isSortReverse;
        presenter.loadFloors(postId, isOnlyPoster, isSortReverse, false);
        if (postDetail != null) {
            postDetail.setSortRuleReverse(isSortReverse);
        }
        if (isSortReverse) {
            AnalyticsRecorder.recordAction(this,
                    "reverse_orderview",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
            showToast("倒序查看");
        } else {
            AnalyticsRecorder.recordAction(this,
                    "orderview",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
            showToast("正序查看");
        }
    }

    /**
     * 显示用户的信息
     *
     * @param user 用户详情实例
     */
    private void bindUserInfo(PostDetailEntity user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 8282, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The avatar is decoded at 35 dp square, for example 105 px at a density of 3.
        int px = (int) DensityUtils.dpToPx(this, 35f);
        if (user == null){
            return;
        }
        ImageRequest request =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(UserUtils.getAvatarUrl(user.getUserId())))
                            .setResizeOptions(new ResizeOptions(px, px))
                            .build();
            AbstractDraweeController controller =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setUri(Uri.parse(UserUtils.getAvatarUrl(user.getUserId())))
                            .build();
            binding.toolbarBbsIvUserAvater.setController(controller);

        // The VIP badge takes priority, so a user who is both VIP and teacher shows the VIP
        // drawable.
        if (user.isVip() || user.isTeacher()) {
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivVip.setImageResource(user.isVip() ? R.drawable.zenvetia_vip : R.drawable.teacher);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        // An empty nickname leaves the toolbar name as it was.
        if (!TextUtils.isEmpty(user.getUserNickname())) {
            binding.toolbarBbsTvUserName.setText(user.getUserNickname());
        }
        // The focus label only updates when the focus button is allowed. It shows the followed
        // state for an existing relation or for the viewer's own post.
        if (showFocusButton && user != null) {
            if (user.isRelation() || user.getUserId() == UserUtils.getIntUserId(this)) {
                showFocusedState();
            } else {
                showUnfocusedState();
            }
        }
    }

    /**
     * 联网获取post详情
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Four independent requests start together, and their callbacks may arrive in any order.
        // The header indicator switches right away, before any of them answers.
        presenter.loadFloors(postId, isOnlyPoster, isSortReverse, false);
        presenter.loadPostExtras(postId);
        presenter.loadPostDetail(postId);
        presenter.loadFreeCourses(postId);
        onDataRequested();
        if (needSwitchToPraise) {
            headerView.setIndicatorUi(1);
        }
    }

    /**
     * 联网获取点赞列表
     */
    public void refreshPraises() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts the adapter into praise rows and empties it before refilling it.
        adapter.setPraiseMode(true);
        adapter.clearData();
        // A praisePage of 0 means praises were never fetched, so a first request is sent.
        // Otherwise the page counter is reset to 1 and the cached list is shown again without a
        // network call.
        if (presenter.praisePage != 0) {
            presenter.praisePage = 1;
            if (presenter.praiseList != null) {
                setPraiseList(presenter.praiseList);
            }
        } else {
            presenter.loadPraiseList(postId);
        }
        // The footer text is chosen from the cached list as it stands at this moment. A missing or
        // empty list gives the "no praise yet" hint with a 15 dip margin; otherwise the footer
        // shows the end-of-list text with no margin.
        if (presenter.praiseList == null || (presenter.praiseList != null && presenter.praiseList.size() == 0)) {
            footerView.setEnd("暂时还没有赞 ~");
            footerView.setHintTextMargin(15);
        } else {
            footerView.setEnd("没有更多赞了");
            footerView.removeTextMargin();
        }
    }

    /**
     * 联网获取评论列表
     */
    public void refreshComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter.setPraiseMode(false);
        adapter.clearData();
        // Floors follow the same pattern. A floorPage of 0 triggers a fresh load with the current
        // filter and order; otherwise the cached floorList is shown again from page 1.
        if (presenter.floorPage != 0) {
            presenter.floorPage = 1;
            presenter.showFloorList(presenter.floorList);
        } else {
            presenter.loadFloors(postId, isOnlyPoster, isSortReverse, false);
        }

        if (presenter.floorList == null || (presenter.floorList != null && presenter.floorList.size() == 0)) {
            footerView.setEnd("暂时还没有评论 ~");
            footerView.setHintTextMargin(15);
        } else {
            footerView.setEnd("没有更多评论了");
            footerView.removeTextMargin();
        }
    }

    public void startCommentAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!UserUtils.isLogin(SectionPostDetailActivity.this)) {
            AppRouter.openLogin(this);
            return;
        }
        // The field must be focusable in touch mode before requestFocus can move focus to it and
        // showSoftInput can attach the keyboard.
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(
                binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);

        // Records -1 as the post id while the detail has not loaded.
        AnalyticsRecorder.recordAction(SectionPostDetailActivity.this,
                "postcomment",
                "bbs_postdetail",
                postDetail == null ? -1 : postDetail.getPostMasterId());
    }

    private void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentSectionPostDetailListview.onRefreshComplete();
    }

    private void onEditClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the path that shows the edit bar, which first closes the keyboard if it is
        // open.
        showEditBarOnUiThread();
    }

    /**
     * 发布评论
     */
    private void sendComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ActionTracker.trackAction(this, "reply_post");
        if (presenter == null) {
            return;
        }
        // A reply needs text or at least one photo. For example, empty text with one photo passes;
        // empty text with no photo stops here with a toast.
        if (binding.layoutInclude.includeSectionPostEditlayoutEdittext.length() <= 0 && (photos == null || photos.size() == 0)) {
            ToastUtils.showToast(this, "跟贴内容和图片不能全部为空");
            return;
        }
        // The match runs on the whole text, so a bracketed run anywhere in it blocks the send.
        Matcher matcher = AT_PATTERN.matcher(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText());
        if (matcher.find()) {
            ToastUtils.showToast(this, "内容不支持[X文本M]");
            return;
        }
        if (photos != null && photos.size() > 0) {
            // prepare adjusts the photos for the original-picture choice. findOversizedIndex then
            // gives the position of a photo that is too large, or -1 when none is, and the warning
            // shows it counted from 1; index 0 shows "1".
            ImageSizeUtils.prepare(photos, isOriginPic);
            int photoIndex = ImageSizeUtils.findOversizedIndex(photos);
            if (photoIndex > -1) { //判断图片大小是否超出
                ToastUtils.showToast(SectionPostDetailActivity.this,
                        getString(R.string.upload_image_size_warn, photoIndex + 1));
                return;
            }
        }
        // The progress dialog goes up before the request starts. It is closed by resetEditor on
        // success, by showUploadFailed on failure, or by dismissUploading.
        runOnUiThread(() -> showUploadingDialog(SectionPostDetailActivity.this));
        // With photos the image path is used; plain text goes through sendReply with null as the
        // third argument. Both paths pass the raw text, the tagged content and the list of
        // mentioned users.
        if (photos != null && photos.size() > 0) {
            presenter.sendReplyWithImages(photos,
                    binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString(),
                    binding.layoutInclude.includeSectionPostEditlayoutEdittext.getContentWithTag(),
                    binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList());
        } else {
            presenter.sendReply(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString(),
                    binding.layoutInclude.includeSectionPostEditlayoutEdittext.getContentWithTag(),
                    null,
                    binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList());
        }
    }

    private void showUploadingDialog(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 8331, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any dialog held in uploadDialog, including a delete confirmation, is closed before the
        // new progress dialog takes its place.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        uploadDialog = progressDialog;
        progressDialog.setMessage("上传中......");
        // The dialog cannot be cancelled, so the user cannot close it while the upload runs.
        uploadDialog.setCancelable(false);
        uploadDialog.show();
    }

    public void dismissUploading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from presenter callbacks; the actual dismiss is posted to the UI thread.
        runOnUiThread(() -> dismissUploadingDialog());
    }

    private void dismissUploadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
    }

    private void showUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The failure path closes whatever dialog uploadDialog holds, then shows the retry toast;
        // the text and photos stay in the editor.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        ToastUtils.showToast(this, "图片上传失败,请稍后重试");
    }

    /**
     * 设置点赞的人
     */
    public void setPraiseList(List<PostDetailPraiseEntity> praises) {
        if (PatchProxy.proxy(new Object[]{praises}, this, changeQuickRedirect, false, 8301, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends to the adapter without clearing it; refreshPraises clears the adapter before it
        // calls this.
        adapter.addPraiseList(praises);
    }

    /**
     * 删除按钮的点击回调
     */
    private void deletePost(SectionPostDetailActivity activity, View rootView) {
        if (PatchProxy.proxy(new Object[]{activity, rootView}, this, changeQuickRedirect, false, 8316, new Class[]{SectionPostDetailActivity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            presenter.requestDeletePost(postDetail.getPostMasterId());
        }
        // The screen stays open until the server answers: onPostDeleted sets RESULT_OK with the
        // topic_jump_key extra and finishes, and a refused deletion only shows its toast.
    }

    /**
     * 更新课程数据
     */
    public void updateFreeCourse(FreeCourseEntity entity, int position) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 8284, new Class[]{FreeCourseEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null course is ignored; otherwise the header updates the course at the given position.
        if (entity == null) {
            return;
        }
        headerView.updateFreeCourse(entity, position);
    }

    public void onPostDetailLoaded(PostDetailEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8281, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A response that arrives while the screen is finishing is dropped.
        if (isFinishing()) {
            return;
        }
        // A post that is neither deleted nor hidden shows normally. In the other branch, the
        // author's own hidden post still shows with the menu enabled, and every other case shows
        // the empty view with the menu disabled. For example, the author opening a deleted post
        // that is not hidden gets the empty view.
        if (!data.isDeleteFlag() && !data.isHide()) {
            binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
            binding.viewNoNetwork.setVisibility(View.GONE);
            binding.fragmentSectionPostDetailMain.setVisibility(View.VISIBLE);
            binding.toolbarBbsMoreOperations.setEnabled(true);
        } else {
            if (data.getUserId() == Integer.parseInt(UserUtils.getUserId(this)) && data.isHide()) {
                binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
                binding.viewNoNetwork.setVisibility(View.GONE);
                binding.fragmentSectionPostDetailMain.setVisibility(View.VISIBLE);
                moreButton.setEnabled(true);
            } else {
                binding.fragmentSectionPostDetailNull.setVisibility(View.VISIBLE);
                binding.viewNoNetwork.setVisibility(View.GONE);
                binding.fragmentSectionPostDetailMain.setVisibility(View.GONE);
                moreButton.setEnabled(false);
            }
        }
        // The current filter and order flags are copied into the fresh entity before it is stored
        // and handed to the header.
        data.setOnlyPoster(isOnlyPoster);
        data.setSortRuleReverse(isSortReverse);
        if (headerView != null) {
            postDetail = data;
            headerView.setPostDetail(data);
        }
        // This must run before bindUserInfo, which reads it. The button is offered only on someone
        // else's post whose author the viewer does not yet follow.
        showFocusButton = UserUtils.getIntUserId(this) != data.getUserId() && !data.isRelation();

        bindUserInfo(data);
    }

    @Override
    public void onImageClick(ArrayList<String> imgList, int curImgPos) {
        if (PatchProxy.proxy(new Object[]{imgList, curImgPos}, this, changeQuickRedirect, false, 8286, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, and the gallery opens only if newIntent returns an intent.
        if (imgList == null) {
            return;
        }
        Intent intent = ImageGalleryActivity.newIntent(this, imgList, curImgPos);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onEmojiClick(String emoji) {
        if (PatchProxy.proxy(new Object[]{emoji}, this, changeQuickRedirect, false, 8287, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The emoji goes into the field at its current insertion point, and the emoji string
        // itself becomes the analytics label.
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.insertEmoji(emoji);
        AnalyticsRecorder.recordAction(this,
                "clickimage",
                "bbs_postdetail",
                emoji);
    }

    public void setOrderParams(boolean isOnlyPoster, boolean isSortReverse) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOnlyPoster ? (byte) 1 : (byte) 0), new Byte(isSortReverse ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8252, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only updates the flags and the entity; it starts no reload.
        this.isOnlyPoster = isOnlyPoster;
        this.isSortReverse = isSortReverse;
        if (postDetail != null) {
            postDetail.setOnlyPoster(isOnlyPoster);
            postDetail.setSortRuleReverse(isSortReverse);
        }
    }

    public void resetLoadFlags() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears only-poster mode and the load-more guard but leaves the sort order as it is.
        isOnlyPoster = false;
        isLoadingMore = false;
        if (postDetail != null) {
            postDetail.setOnlyPoster(false);
        }
    }

    public void showNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Drops a late callback after the screen has started finishing or has been destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
        binding.viewNoNetwork.setVisibility(View.VISIBLE);
        binding.fragmentSectionPostDetailMain.setVisibility(View.GONE);
        moreButton.setEnabled(false);
        // Retry reruns three of the four requests in loadData, leaving out loadPostExtras.
        binding.viewNoNetwork.setOnRefreshListener(() -> reloadPostDetail());
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        // Clears isLoadingMore so the next scroll may request another page.
        isLoadingMore = false;
    }

    public void removeFooterTextMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.removeTextMargin();
    }

    public void onRefreshDone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> finishRefresh());
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> showLoadingDialog());
    }

    public void setFooterEnd(String end) {
        if (PatchProxy.proxy(new Object[]{end}, this, changeQuickRedirect, false, 8237, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd(end);
        // Also clears isLoadingMore, so reaching the end stops blocking later scroll checks.
        isLoadingMore = false;
    }

    public void setFooterHintMargin(int dip) {
        if (PatchProxy.proxy(new Object[]{new Integer(dip)}, this, changeQuickRedirect, false, 8303, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        footerView.setHintTextMargin(dip);
    }

    public void scrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Jumps to the first row, the header, without animation.
        binding.fragmentSectionPostDetailListview.getRefreshableView().setSelection(0);
    }

    @Override
    public void toUser(int userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 8270, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // One tap records both the avatar event and the nickname event for the same user.
        AppRouter.openOtherUserBbs(userId);
        int chatFlag = ChatConstants.chatFlag;
        AnalyticsRecorder.recordAction(this,
                "clickavatar",
                "bbs_postdetail",
                userId);
        AnalyticsRecorder.recordAction(this,
                "clicknickname",
                "bbs_postdetail",
                userId);
    }

    public void onDeleteSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> onPostDeleted());
    }

    public void onSendSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> resetEditor());
    }

    public void onUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> showUploadFailed());
    }

    @Override
    public void onFloorPraise(PostFloorEntity floor) {
        if (PatchProxy.proxy(new Object[]{floor}, this, changeQuickRedirect, false, 8278, new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Praising needs a login; logged-out users are sent to the login screen instead.
        if (!UserUtils.isLogin(this)) {
            AppRouter.openLogin(this);
            return;
        }
        // An isPraise of 1 sends -1 to undo the praise, and 0 sends 1 to add it; any other value
        // does nothing. Only the undo is recorded in analytics.
        if (floor.getIsPraise() == 1) {
            AnalyticsRecorder.recordAction(this,
                    "slavepraise",
                    "bbs_postdetail",
                    floor.getPostSlaveId());
            presenter.praiseFloor(floor.getPostSlaveId(), -1, UserUtils.getIntUserId(this));
        } else if (floor.getIsPraise() == 0) {
            presenter.praiseFloor(floor.getPostSlaveId(), 1, UserUtils.getIntUserId(this));
        }
    }

    @Override
    public void openFloor(int postSlaveId) {
        if (PatchProxy.proxy(new Object[]{new Integer(postSlaveId)}, this, changeQuickRedirect, false, 8269, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Request code 6 ties this launch to the floor branches in onActivityResult.
        ARouter.getInstance().build("/bbs/floor")
                .withInt("postSlaveId", postSlaveId)
                .navigation(this, 6);
    }

    @Override
    public void showDeleteDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no loaded post there is nothing to delete, so no dialog opens.
        if (postDetail == null) {
            return;
        }
        // The confirmation takes over uploadDialog, so an open progress dialog is closed first.
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        DialogBuilder builder = new DialogBuilder(SectionPostDetailActivity.this);
        builder.setMessage("删除此贴子后，其中的所有回复都会被删除");
        builder.setPositiveText("删除贴子");
        builder.setPositiveListener(view -> deletePost(SectionPostDetailActivity.this, view));
        builder.setNegativeText("取消");
        uploadDialog = builder.create();
        uploadDialog.show();
    }

    @Override
    public void onOnlyPosterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8291, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toggleOnlyPoster();
    }

    @Override
    public void onSortClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toggleSortOrder();
    }

    @Override
    public void onShareClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sharing needs a login; logged-out users go to the login screen.
        if (!UserUtils.isLogin(this)) {
            AppRouter.openLogin(SectionPostDetailActivity.this);
            return;
        }
        AnalyticsRecorder.recordAction(this,
                "Share1",
                "Post detail",
                postDetail == null ? -1 : postDetail.getPostMasterId());
        showShareDialog();
    }

    @Override
    public void onCollectClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!UserUtils.isLogin(this)) {
            AppRouter.openLogin(SectionPostDetailActivity.this);
            return;
        }
        // An isCollection of 1 sends -1 to cancel and 0 sends 1 to collect. onCollectSuccess or
        // onCollectFailed then stores the returned status on the entity.
        if (postDetail.getIsCollection() == 1) {
            AnalyticsRecorder.recordAction(this,
                    "cancel_collectpost",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
            presenter.collectPost(postId, UserUtils.getIntUserId(this), -1);
        } else if (postDetail.getIsCollection() == 0) {
            AnalyticsRecorder.recordAction(this,
                    "collectpost",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
            presenter.collectPost(postId, UserUtils.getIntUserId(this), 1);
        }
    }

    @Override
    public void onReportClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8293, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each item sends its own reason code through reportPost and closes the sheet: ads 2,
        // fraud 3, obscene 4, illegal or political 7, other 8.
        new ReportActionSheet(this)
                .addItem("骚扰广告", sheet -> onAdReport(sheet))
                .addItem("诈骗/托", sheet -> onFraudReport(sheet))
                .addItem("色情/低俗", sheet -> onObsceneReport(sheet))
                .addItem("违法/政治敏感", sheet -> onLawReport(sheet))
                .addItem("其他", sheet -> onOtherReport(sheet))
                .setCancelText("取消")
                .show();
    }

    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The share tap is recorded even before the detail loads; in that case no dialog follows.
        AnalyticsRecorder.recordAction(this, "Share", "Post detail", postId);
        if (postDetail == null) {
            return;
        }
        new ZenvetiaShareDialog
                .ShareDialogBuilder(this)
                .fromPostDetail(postDetail, shareType -> onShareItemClick(shareType))
                .build()
                .show();
    }

    public void showUnfollowDialog(int btnId) {
        if (PatchProxy.proxy(new Object[]{new Integer(btnId)}, this, changeQuickRedirect, false, 8245, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the positive button acts, by calling unfollowUser; cancel just closes the dialog.
        DialogBuilder builder = new DialogBuilder(SectionPostDetailActivity.this).setMessage(R.string.cancel_follow_dialog_tips);
        builder.setPositiveText("确定");
        builder.setPositiveListener(view -> unfollowUser(view));
        builder.setNegativeText("取消");
        builder.create().show();
    }

    /**
     * 显示已关注状态
     */
    public void showFocusedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The entity's relation flag changes together with the label, so the next tap on
        // layout_focus chooses between unfollow and follow from it.
        if (postDetail != null) {
            postDetail.setRelation(true);
        }
        binding.toolbarBbsTvFocus.setText(R.string.unfocus);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.adapter_icon_focused, null);
        binding.toolbarBbsTvFocus.setTextColor(Color.parseColor("#ACACAC"));
        binding.toolbarBbsTvFocus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 显示未关注状态
     */
    public void showUnfocusedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (postDetail != null) {
            postDetail.setRelation(false);
        }
        binding.toolbarBbsTvFocus.setText(R.string.focus);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.adapter_icon_not_focus, null);
        binding.toolbarBbsTvFocus.setTextColor(Color.parseColor("#CE0000"));
        binding.toolbarBbsTvFocus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void openRemindingSee(int requestCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode)}, this, changeQuickRedirect, false, 8307, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Counts mentions already in the field. At 10 or more the picker does not open; with 9 the
        // tenth can still be added.
        int atNum = ListUtils.size(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList());
        if (atNum >= 10) {
            ToastUtils.showToast(this, R.raw.json_warning, "最多可以选择10人哦~");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RemindingSeeActivity.class);
        // The caller's request code tells onActivityResult whether the text still holds a typed
        // "@" (code 8) or not (code 7).
        this.startActivityForResult(intent, requestCode);
    }

    private void openRemindingFromAt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        openRemindingSee(8);
    }

    /**
     * 点赞帖子
     */
    public void praisePost(PostDetailEntity posDetailEntity) {
        if (PatchProxy.proxy(new Object[]{posDetailEntity}, this, changeQuickRedirect, false, 8277, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UserUtils.isLogin(this)) {
            AppRouter.openLogin(this);
            return;
        }
        // Uses the same toggle as floors: an isPraise of 1 sends -1 and 0 sends 1, and any other
        // value sends nothing.
        if (posDetailEntity.getIsPraise() == 1) {
            presenter.praisePost(posDetailEntity.getPostMasterId(), -1, UserUtils.getIntUserId(this));
        } else if (posDetailEntity.getIsPraise() == 0) {
            presenter.praisePost(posDetailEntity.getPostMasterId(), 1, UserUtils.getIntUserId(this));
        }
    }

    private void reloadPostDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadFloors(postId, isOnlyPoster, isSortReverse, false);
        presenter.loadPostDetail(postId);
        presenter.loadFreeCourses(postId);
    }

    public void onCollectSuccess(int Status) {
        if (PatchProxy.proxy(new Object[]{new Integer(Status)}, this, changeQuickRedirect, false, 8262, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The status from the presenter becomes the entity's collection state before the toast, so
        // the next collect tap toggles from it.
        postDetail.setIsCollection(Status);
        runOnUiThread(() -> showCollectSuccess(Status));
    }

    private void showCollectSuccess(int status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 8328, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (status == 1) {
            ToastUtils.showToast(this, "收藏成功");
        } else {
            ToastUtils.showToast(this, "取消收藏成功");
        }
    }

    public void onCollectFailed(int Status) {
        if (PatchProxy.proxy(new Object[]{new Integer(Status)}, this, changeQuickRedirect, false, 8263, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // On failure, Status is also written back to the entity, so the next tap acts from the
        // state the server kept.
        postDetail.setIsCollection(Status);
        runOnUiThread(() -> showCollectFailed(Status));
    }

    private void showCollectFailed(int status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 8327, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The status is the one the post keeps: 0 after a failed collect, 1 after a failed cancel.
        if (status == 0) {
            ToastUtils.showToast(this, "收藏失败,请重试");
        } else {
            ToastUtils.showToast(this, "取消收藏失败,请重试");
        }
    }

    public void showToast(String toast) {
        if (PatchProxy.proxy(new Object[]{toast}, this, changeQuickRedirect, false, 8253, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils.showToast(this, toast);
    }

    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideLoadingDialog());
    }

    @Override
    public void onDeleteKey() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8288, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> sendDeleteKey());
    }

    private void unfollowUser(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8335, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the unfollow for the post's author; the label is not changed here.
        presenter.changeFollow(postDetail.getUserId(), false);
    }

    private void toggleOnlyPoster() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag flips before the reload. Unlike the sort toggle, this reload passes true as its
        // last argument.
        isOnlyPoster = !isOnlyPoster;
        presenter.loadFloors(postId, isOnlyPoster, isSortReverse, true);
        if (postDetail != null) {
            postDetail.setOnlyPoster(isOnlyPoster);
        }

        if (isOnlyPoster) {
            AnalyticsRecorder.recordAction(this,
                    "only_floorhost",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
        } else {
            AnalyticsRecorder.recordAction(this,
                    "cancelonly_floorhost",
                    "bbs_postdetail",
                    postDetail.getPostMasterId());
        }
    }

    private boolean onListTouch(View view, MotionEvent motionEvent) {
        Object[] objects = new Object[2];
        objects[0] = view;
        objects[1] = motionEvent;
        ChangeQuickRedirect changeQuickRedirect = SectionPostDetailActivity.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = View.class;
        Class cls = MotionEvent.class;
        clsArr[1] = cls;
        PatchProxyResult proxy = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 8340, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. The direction changes only after the
        // finger has moved at least touchSlop from the down point. For example, with a down at
        // y=500 and a slop of 24, a move to 540 gives +40 and sets isSwipeDown to true, while a
        // move to 515 leaves it unchanged.
        switch (motionEvent.getAction()) {
            case 0:
                touchDownY = (int) motionEvent.getY();
                break;
            case 2:
                int yDistance = (int) (motionEvent.getY() - touchDownY);
                if (Math.abs(yDistance) >= touchSlop) {
                    isSwipeDown = yDistance > 0;
                }
                return false;
            default:
                break;
        }
        return false;
    }

    private void openLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppRouter.openLogin(SectionPostDetailActivity.this);
    }

    private void openImagePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8258, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The picker allows one image at most, with rotation that overwrites the source, camera
        // capture, and the current photos preselected. The original-picture option is turned off,
        // though the last isOriginPic choice is passed in.
        FunctionConfig.Builder configBuilder = new FunctionConfig.Builder();
        GalleryConfigCallback coreConfigCallback = new GalleryConfigCallback(SectionPostDetailActivity.this);
        configBuilder.setMutiSelectMaxSize(1);
        configBuilder.setEnableRotate(true);
        configBuilder.setRotateReplaceSource(true);
        configBuilder.setEnableCamera(true);
        configBuilder.setSelected(photos);
        configBuilder.setSelectOriginPic(isOriginPic);
        configBuilder.setEnableOrigin(false);
        FunctionConfig functionConfig = configBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(SectionPostDetailActivity.this, coreConfigCallback, ImageLoaderConfig.getThemeConfig())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is initialised again with this configuration on every open, then launched
        // with request code 1001 and galleryCallback.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(1001, functionConfig, galleryCallback);
    }

    /**
     * 刷新已选图片的预览
     */
    private void refreshImagePreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (photos != null) {
            int size = photos.size();
            // Shows the selection count next to the editor, or hides the label when nothing is
            // selected.
            if (size >= 0) {
                if (size == 0) {
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
                } else {
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.VISIBLE);
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setText(String.valueOf(size));
                }
                // 保留最后一个子view(添加图片按钮)
                while (imagesLayout.getChildCount() > 1) {
                    imagesLayout.removeViewAt(0);
                }
                // Thumbnails are inserted at indexes 0, 1 and so on, so they keep the selection
                // order ahead of the add button. For example, two photos give children [thumb0,
                // thumb1, add].
                int index = 0;
                for (int i = 0; i < size; i++) {
                    SectionAddImageView imageView = new SectionAddImageView(this);
                    imageView.setImageInfo(photos.get(i));
                    // Deleting a thumbnail removes that PhotoInfo from photos and rebuilds the
                    // whole row.
                    imageView.setOnPhotoDeleteListner(info -> removePhoto(info));
                    imagesLayout.addView(imageView, index);
                    index++;
                }
                // The add button hides once one photo is chosen, which matches the picker's limit
                // of one.
                if (photos.size() >= 1) {
                    addImageView.setVisibility(View.GONE);
                } else {
                    addImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void removePhoto(PhotoInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 8330, new Class[]{PhotoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (photos != null) {
            photos.remove(info);
        }
        refreshImagePreview();
    }

    private void resetEditor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the reset while the screen is finishing.
        if (isFinishing()) {
            return;
        }
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        // After a successful send the keyboard closes, the text, count and photos are cleared, and
        // both the edit bar and the emoji panel are hidden.
        hideKeyboardOnUiThread();
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.clearContent();
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setText("");
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
        photos.clear();
        refreshImagePreview();
        hideEditBarOnUi();
        hideEmojiPanel();
    }

    private void sendDeleteKey() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends only a key-down DEL to the field, which deletes as one backspace would.
        // onDeleteKey reaches this on the UI thread.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
    }

    private void onAdReport(ReportActionSheet sheet) {
        if (PatchProxy.proxy(new Object[]{sheet}, this, changeQuickRedirect, false, 8315, new Class[]{ReportActionSheet.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(2);
        sheet.cancel();
    }

    private void reportPost(int reportedReason) {
        if (PatchProxy.proxy(new Object[]{new Integer(reportedReason)}, this, changeQuickRedirect, false, 8294, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the reporter's id and nickname, this post's id under reportedUserId, the reason
        // code and reportedType 1.
        HttpRequestFactory.post()
                .url(ApiUrls.REPORT_URL)
                .addParam("userId", UserUtils.getIntUserId(this))
                .addParam("userNickname", UserUtils.getUserNickName(this))
                .addParam("reportedUserId", postId)
                .addParam("reportedReason", reportedReason)
                .addParam("reportedType", 1)
                .withContext(this)
                .build()
                .enqueue(new StringResponseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }

                    // Only a success with a non-empty body shows that body as a toast; errors and
                    // raw responses pass without any message.
                    @Override
                    public void onSuccess(String wrapData) {
                        if (PatchProxy.proxy(new Object[]{wrapData}, this, changeQuickRedirect, false, 8355, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onSuccess(wrapData);
                        if (!TextUtils.isEmpty(wrapData)) {
                            ToastUtils.showToast(SectionPostDetailActivity.this, wrapData);
                        }
                    }
                });
    }

    private void onFraudReport(ReportActionSheet sheet) {
        if (PatchProxy.proxy(new Object[]{sheet}, this, changeQuickRedirect, false, 8314, new Class[]{ReportActionSheet.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(3);
        sheet.cancel();
    }

    private void onObsceneReport(ReportActionSheet sheet) {
        if (PatchProxy.proxy(new Object[]{sheet}, this, changeQuickRedirect, false, 8313, new Class[]{ReportActionSheet.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(4);
        sheet.cancel();
    }

    private void onLawReport(ReportActionSheet sheet) {
        if (PatchProxy.proxy(new Object[]{sheet}, this, changeQuickRedirect, false, 8312, new Class[]{ReportActionSheet.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(7);
        sheet.cancel();
    }

    private void onOtherReport(ReportActionSheet sheet) {
        if (PatchProxy.proxy(new Object[]{sheet}, this, changeQuickRedirect, false, 8311, new Class[]{ReportActionSheet.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(8);
        sheet.cancel();
    }

    private void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A single dialog is reused, and a second show while it is visible does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void hideLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8242, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final int id = v.getId();
        // Logged-out taps on anything other than the avatar and the back button show the login
        // dialog and stop here.
        if (!UserUtils.isLogin(this) && id != R.id.layout_avatar && id != R.id.toolbar_bbs_iv_back) {
            LoginDialogHelper.show(this);
            return;
        }
        // The more button, the count label and the edit text all open the edit bar and then the
        // image picker.
        if (id == R.id.include_section_post_editlayout_iv_more ||
                id == R.id.include_section_post_editlayout_tv_count ||
                id == R.id.include_section_post_editlayout_edittext) {
            if (!UserUtils.isLogin(this)) {
                openLogin();
                return;
            }
            onEditClick();
            openImagePicker();

            AnalyticsRecorder.recordAction(this,
                    "addpicture",
                    "bbs_postdetail",
                    postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == R.id.include_section_post_editlayout_btn_send) {
            if (!UserUtils.isLogin(this)) {
                AppRouter.openLogin(SectionPostDetailActivity.this);
                return;
            }
            AnalyticsRecorder.recordAction(this,
                    "comment",
                    "bbs_postdetail",
                    -1);
            AnalyticsRecorder.recordAction(this,
                    "send",
                    "bbs_postdetail",
                    postDetail == null ? -1 : postDetail.getPostMasterId());
            sendComment();
        } else if (id == R.id.viewstub_section_post_editlayout_iv_addimage) {
            openImagePicker();
        } else if (id == R.id.include_section_post_editlayout_iv_praise) {
            // Praise needs a loaded post. The header's praise state updates right after the
            // request is sent, without waiting for the reply.
            if (postDetail == null || headerView == null) {
                return;
            }
            praisePost(postDetail);
            headerView.updatePraiseState();
        } else if (id == R.id.layout_avatar) {
            if (postDetail == null) {
                return;
            }
            toUser(postDetail.getUserId());
        } else if (id == R.id.include_section_post_editlayout_rl_bottom) {
            openLogin();
        } else if (id == R.id.layout_focus) {
            if (postDetail == null) {
                return;
            }
            AnalyticsRecorder.recordAction(this,
                    "add_attention1",
                    "Post detail",
                    postDetail.getPostMasterId());
            // Unfollowing a followed author asks for confirmation first; an author not yet
            // followed is followed at once.
            if (postDetail.isRelation()) {
                showUnfollowDialog(R.id.toolbar_bbs_tv_focus);
            } else {
                presenter.changeFollow(postDetail.getUserId(), true);
            }
        } else if (id == R.id.toolbar_bbs_iv_back) {
            onBackPressed();
        } else if (id == R.id.toolbar_bbs_more_operations) {
            if (postDetail == null) {
                return;
            }
            MoreOperationsDialog dialog = new MoreOperationsDialog(
                    this,
                    R.style.shareDialogTheme,
                    this,
                    postDetail);
            dialog.show();
            AnalyticsRecorder.recordAction(this,
                    "functionmenu",
                    "bbs_postdetail",
                    postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == R.id.include_section_post_editlayout_iv_emoji
                || id == R.id.include_section_post_editlayout_iv_emoji2) {
            onCommentClick();
            AnalyticsRecorder.recordAction(this,
                    "addimage",
                    "bbs_postdetail",
                    postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == R.id.include_section_post_editlayout_iv_share) { // 分享
            onShareClick();
        } else if (id == R.id.fragment_section_post_detail_btn_backToTop) { // 一键返回顶部
            // The button hides on tap. From more than 40 rows down the list jumps with
            // setSelection; from closer it scrolls smoothly, so a first visible row of 12 scrolls
            // smoothly.
            final ListView listView = binding.fragmentSectionPostDetailListview.getRefreshableView();
            binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
            if (listView.getFirstVisiblePosition() > 40) {
                listView.post(() -> {
                    if (PatchProxy.proxy(new Object[]{listView}, null, changeQuickRedirect, true, 8337, new Class[]{ListView.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    listView.setSelection(0);
                });
            } else {
                listView.post(() -> {
                    if (PatchProxy.proxy(new Object[]{listView}, null, changeQuickRedirect, true, 8336, new Class[]{ListView.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    listView.smoothScrollToPosition(0);
                });
            }
        } else if (id == R.id.include_section_post_editlayout_iv_at) {
            // The @ button opens the mention picker with request 7, so there is no typed character
            // to remove afterwards.
            openRemindingSee(7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] objArr = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect changeQuickRedirect = SectionPostDetailActivity.changeQuickRedirect;
        Class clsArr[] = new Class[3];
        Class cls = Integer.TYPE;
        clsArr[0] = cls;
        Class cls2 = Integer.TYPE;
        clsArr[1] = cls2;
        clsArr[2] = Intent.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8231, clsArr, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // When the floor screen returns OK, its "floorReplyList" JSON is parsed and inserted under
        // the matching floor, provided that floor is on screen.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            String floorReplyListStr = data.getStringExtra("floorReplyList");
            try {
                JSONArray replies = new JSONArray(floorReplyListStr);
                List<FloorReplyEntity> replyList = FloorReplyEntity.parseJsonArray(replies);
                if (replyList == null || replyList.size() == 0) {
                    return;
                }
                int firstPos = binding.fragmentSectionPostDetailListview.getRefreshableView().getFirstVisiblePosition();
                int lastPos = binding.fragmentSectionPostDetailListview.getRefreshableView().getLastVisiblePosition();
                // The search covers list positions from the first visible row up to one before the
                // last visible row, through getItemAtPosition.
                for (int i = firstPos; i < lastPos; i++) {
                    PostFloorEntity floorEntity = (PostFloorEntity) binding.fragmentSectionPostDetailListview.getRefreshableView().getItemAtPosition(i);
                    // A floor is matched by the postSlaveId of the first reply. A floor with no
                    // link list gets the replies at i + 1 and one with links gets them at i; the
                    // loop stops after the first match.
                    if (floorEntity != null && floorEntity.getPostSlaveId() == replyList.get(0).getPostSlaveId()) {
                        if (floorEntity.getPostLinkList() == null || floorEntity.getPostLinkList().size() == 0) {
                            adapter.insertFloorReplies(i + 1, replyList);
                        } else {
                            adapter.insertFloorReplies(i, replyList);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            } catch (Exception e) {
                // Any parse or cast failure is printed and otherwise ignored, leaving the list
                // unchanged.
                e.printStackTrace();
            }

        } else if ((requestCode == 6) && resultCode == 10) {
            presenter.reloadFloors();
        } else if (requestCode == 7) {
            // After the mention picker closes, the keyboard reopens 300 ms later unless the emoji
            // panel is showing. This also happens on cancel, because it runs before the result
            // check.
            if (!isEmojiShowing) {
                binding.layoutInclude.includeSectionPostEditlayoutEdittext.postDelayed(
                        () -> showEditKeyboard(), 300);
            }
            if (data == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            AtUserEntity atUser = data.getParcelableExtra("at");
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.insertAtUser(atUser);
        } else if (requestCode == 8) {
            if (!isEmojiShowing) {
                binding.layoutInclude.includeSectionPostEditlayoutEdittext.postDelayed(
                        () -> showEditKeyboardAfterAt(), 300);
            }
            if (data == null || resultCode != Activity.RESULT_OK) {
                return;
            }
            // Request 8 began with a typed "@", so the character before the cursor is removed
            // before the mention goes in. For example, "hi @" with the cursor at 4 becomes "hi "
            // and then gets the mention.
            Editable editable = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getEditableText();
            int start = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getSelectionStart();
            editable.replace(start - 1, start, "");
            AtUserEntity atUser = data.getParcelableExtra("at");
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.insertAtUser(atUser);
        }
    }

    /**
     * 表情按钮的点击事件
     */
    private void onCommentClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The emoji button toggles. With the panel visible it hides the panel and brings up the
        // keyboard through startCommentAction; otherwise it asks showEmojiPanel, which may wait
        // for the keyboard to close.
        if (isEmojiShowing) {
            hideEmojiPanel();
            startCommentAction();
        } else {
            showEmojiPanel();
        }
    }

    private void hideKeyboardOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideKeyboard(SectionPostDetailActivity.this));
    }

    private void hideKeyboard(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 8325, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard attached to the edit text's window, passing no flags.
        inputManager.hideSoftInputFromWindow(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getWindowToken(), 0);
    }

    private void onEditFocusChanged(Context context, View view, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{context, view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8346, new Class[]{Context.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Records every focus change, gained or lost; the login screen opens only when focus is
        // gained while logged out.
        AnalyticsRecorder.recordAction(context,
                "inputbox",
                "bbs_postdetail",
                postDetail == null ? -1 : postDetail.getPostMasterId());
        if (hasFocus && !UserUtils.isLogin(context)) {
            openLogin();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Removes the layout listener registered in initListeners.
        binding.fragmentSectionPostDetailEditlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A layout pass during finishing or after destruction changes nothing.
        if (isFinishing()) {
            return;
        }
        if (isDestroyed()) {
            return;
        }
        // If any of the three editor states is active, the second row and the send button show and
        // the emoji, share and praise icons hide; otherwise the reverse applies.
        if (isKeyboardShown || isEmojiShowing || isEditBarShown) {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvShare.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.VISIBLE);
        } else {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvShare.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.GONE);
        }
        // heightDiff is the root view's height minus the edit layout's height. A value of 0
        // returns early and leaves every flag as it was.
        int heightDiff = binding.fragmentSectionPostDetailEditlayout.getRootView().getHeight() - binding.fragmentSectionPostDetailEditlayout.getHeight();
        if (heightDiff == 0) {
            return;
        }
        // The threshold is computed once. A screen height of 2340 gives 600, and 1920, which is
        // not greater, gives 450.
        if (keyboardHeightThreshold == 0) {
            int currentHeight = DensityUtils.getScreenSize(this)[1];
            if (currentHeight > 1920) {
                keyboardHeightThreshold = 600;
            } else {
                keyboardHeightThreshold = 450;
            }
        }
        // Above the threshold the keyboard counts as open, and the edit bar and emoji panel close
        // so that one input surface shows at a time. For example, a root of 2340 and a layout of
        // 1640 give 700, which is above 600.
        if (heightDiff > keyboardHeightThreshold) {
            isKeyboardShown = true;
            if (isEditBarShown) {
                hideEditBarOnUi();
            }
            if (isEmojiShowing) {
                hideEmojiPanel();
            }
        } else {
            isKeyboardShown = false;
            //键盘高度小于阈值, 表明刚刚收起键盘
            if (isEditBarPending) {
                //如果准备显示编辑按纽, 此刻显示
                isEditBarPending = false;
                showEditBarOnUiThread();
            }
            // Same handoff as the edit bar: a panel requested while typing appears only once the
            // keyboard has closed.
            if (emojiPending) {
                emojiPending = false;
                showEmojiPanel();
            }
        }
    }

    private void showEditBarOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> showEditBar());
    }

    private void showEditBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the keyboard is open the edit bar is only marked pending; onGlobalLayout shows
        // moreLayout after the keyboard closes. isEditBarShown becomes true right away either way.
        if (isKeyboardShown) {
            isEditBarPending = true;
        } else {
            moreLayout.setVisibility(View.VISIBLE);
        }
        hideKeyboardOnUiThread();
        isEditBarShown = true;
        if (isEmojiShowing) {
            hideEmojiPanel();
        }
    }

    private void hideEditBarOnUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideEditBar());
    }

    private void hideEditBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the more row and clears the flag that isHideEnabled and onGlobalLayout read.
        moreLayout.setVisibility(View.GONE);
        isEditBarShown = false;
    }

    private void hideEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The emoji stub is inflated first, because resetEditor can call this before the panel was
        // ever shown and emojiLayout would not exist yet.
        initEmojiPanel();
        emojiLayout.setVisibility(View.GONE);
        isEmojiShowing = false;
        runOnUiThread(() -> setEmojiIconNew());
    }

    private void initEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null emojiPager means the stub has not been inflated. The stub inflates only once, so
        // this check must guard the whole block.
        if (emojiPager == null) {
            ViewStub imageStub = binding.getRoot().findViewById(R.id.include_section_post_editlayout_emoji_viewstub);
            imageStub.inflate();
            emojiLayout = binding.fragmentSectionPostDetailEditlayout.findViewById(R.id.viewstub_section_post_layout);
            emojiPager = binding.fragmentSectionPostDetailEditlayout.findViewById(R.id.viewstub_section_post_emojilayout);
            emojiIndicator = binding.fragmentSectionPostDetailEditlayout.findViewById(R.id.viewstub_section_post_indicator);
            emojiIndicator.setViewPager(emojiPager);
            emojiPager.setEmojiClickListner(this);
        }
    }

    private void showEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With the keyboard open, the panel is only marked pending and the keyboard is closed;
        // onGlobalLayout shows the panel once it measures the keyboard gone.
        if (isKeyboardShown) {
            emojiPending = true;
            hideKeyboardOnUiThread();
        } else {
            initEmojiPanel();
            emojiLayout.setVisibility(View.VISIBLE);
            isEmojiShowing = true;
            runOnUiThread(() -> setEmojiIconKeyboard());
        }
    }

    private void setEmojiIconKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While the panel shows, both emoji buttons display a keyboard icon, since a tap then
        // returns to typing.
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setImageResource(R.drawable.fragment_section_post_detail_drawable_keyboard);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setImageResource(R.drawable.fragment_section_post_detail_drawable_keyboard);
    }

    private void setEmojiIconNew() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setImageResource(R.drawable.include_section_post_editlayout_iv_emoji_new);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setImageResource(R.drawable.include_section_post_editlayout_iv_emoji_new);
    }

    private void showEditKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);

    }

    private void showEditKeyboardAfterAt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same steps as showEditKeyboard, used after a mention picked from a typed "@".
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * listview的滑动监听方法
     */
    private void onListScrollStateChanged(AbsListView view, int scrollState) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 8342, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When scrolling stops with the button visible, the button is hidden 3000 ms later.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (binding.fragmentSectionPostDetailBtnBackToTop.getVisibility() == View.VISIBLE) {
                binding.fragmentSectionPostDetailBtnBackToTop.postDelayed(() -> hideBackToTop(), 3000);
            }
        }
    }

    private void hideBackToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
    }

    /**
     * Set by onListTouch from the last move that went past touchSlop, and read by
     * updateBackToTopVisibility.
     */
    private boolean isSwipeDown = false;

    private void updateBackToTopVisibility(AbsListView absListView, int firstPos, int visibleItemCount, int totalNum, int secondPos) {
        if (PatchProxy.proxy(new Object[]{absListView, new Integer(firstPos), new Integer(visibleItemCount), new Integer(totalNum), new Integer(secondPos)}, this, changeQuickRedirect, false, 8341, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The fifth scroll value is used as the scrolled offset. The button shows only beyond two
        // screen heights and while the last move was downward; for example, with a screen of 2000
        // an offset of 4500 shows it during a downward swipe.
        int offsetHeight = secondPos;
        if (offsetHeight > screenHeight * 2) {
            if (isSwipeDown) {
                //显示
                binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
            }
        } else {
            //隐藏
            binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
        }
    }

    private void onListScrollLoadMore(AbsListView absListView, int firstVisiblePosition, int visibleItemCount, int totalItemCount, int totalVisiblePosition) {
        if (PatchProxy.proxy(new Object[]{absListView, new Integer(firstVisiblePosition), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(totalVisiblePosition)}, this, changeQuickRedirect, false, 8344, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The toolbar updates on every scroll callback, before any of the paging checks.
        updateTitleBar();
        ListView listView = binding.fragmentSectionPostDetailListview.getRefreshableView();
        if (listView == null) {
            return;
        }
        // Floors are held back by isLoadingMore and praises by presenter.isPraiseLoading. A list
        // with no rows beyond its header and footer never requests more.
        if (!adapter.isPraiseMode()) {
            if (isLoadingMore || totalItemCount <= listView.getHeaderViewsCount() + listView.getFooterViewsCount()) {
                return;
            }
        } else {
            //点赞列表是否正在加载
            if (presenter.isPraiseLoading || totalItemCount <= listView.getHeaderViewsCount() + listView.getFooterViewsCount()) {
                return;
            }
        }

        // lastPos is the number of rows after the visible window. With integer division, floors
        // load while lastPos is below 5 × pageSize. Praises load when fewer than 5 rows remain;
        // for example, a total of 30, a first position of 20 and 6 visible rows give 4, which
        // triggers a load.
        int lastPos = totalItemCount - firstVisiblePosition - visibleItemCount;
        if (!adapter.isPraiseMode()) {
            if ((lastPos / PostDetailAdapter.pageSize.intValue()) < 5) {
                //剩余不足5页时加载更多楼层
                presenter.loadMoreFloors();
                // Further scrolls wait until showFooterLoading, setFooterEnd or resetLoadFlags
                // clears this flag.
                isLoadingMore = true;
            }
        } else {
            //(此处为点赞列表页数据加载)
            if (lastPos < 5) { //提前5条
                presenter.loadPraiseList(postId);
            }
        }
    }

    private void updateTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final int[] location = new int[2];
        headerUserLayout.getLocationInWindow(location);
        // Once the top of the header's user block sits above 92 px in the window, the toolbar
        // shows the author instead of the title. For example, y = 40 shows the author and y = 300
        // shows the title.
        if (location[1] < 92) {
            if (postDetail == null) {
                binding.layoutAvatar.setVisibility(View.GONE);
            } else {
                binding.layoutAvatar.setVisibility(View.VISIBLE);
            }
            // The focus button's visibility follows showFocusButton. Its label is worked out again
            // here: an author who is someone else and not followed gets the focus label, and
            // anyone else gets the followed label.
            binding.layoutFocus.setVisibility(showFocusButton ? View.VISIBLE : View.GONE);
            if (postDetail != null && !postDetail.isRelation() && postDetail.getUserId() != UserUtils.getIntUserId(this)) {
                showUnfocusedState();
            } else {
                showFocusedState();
            }
            binding.toolbarBbsTvUserName.setVisibility(View.VISIBLE);
            binding.toolbarBbsTvTitle.setVisibility(View.GONE);
        } else {
            binding.layoutAvatar.setVisibility(View.GONE);
            binding.layoutFocus.setVisibility(View.GONE);
            binding.toolbarBbsTvUserName.setVisibility(View.GONE);
            binding.toolbarBbsTvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void increaseReplyCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds one to the stored reply count. It needs a loaded postDetail.
        postDetail.setReplyCount(postDetail.getReplyCount() + 1);
    }

    private void onDataRequested() {}
}
