/*
 * Shows a feed of posts from followed users in a pull-to-refresh list, loading pages lazily once
 * both this fragment and its parent are visible. The inner ViewModel owns the paging state and
 * requests pages from the feed endpoint, using the last returned feedId as the cursor. Each
 * response is appended to the shared PostAdapter, or the list switches to an EmptyAdapter that
 * reuses the same header. Scroll, pull and error-retry listeners all lead back into
 * ViewModel.refresh or retrieveFeed. The fragment-level isLoading and isEnd flags stop overlapping
 * or pointless requests. Every method first offers its arguments to PatchProxy.proxy and returns
 * early when the result reports isSupported.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.FragmentHomebbsFocusBinding;
import com.zenvetia.bbs.feed.EmptyAdapter;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.MessageCountManager;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.net.request.callback.JsonResponseCallback;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.utils.PostViewTracker;
import com.zenvetia.core.utils.AnalyticsRecorder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页天天社区关注
 */
public class HomeBBSFocusFragment extends Fragment implements MessageCountManager.Listener {
    /**
     * Static hook passed to PatchProxy.proxy in every method of this class; when the proxy result
     * reports isSupported, the method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeBBSFocusFragment.class.getSimpleName();


    /**
     * app context
     */
    private Context context;

    /**
     * 列表页操作类
     */
    private ViewModel model;

    /**
     * header view
     */
    private HomeCommunityFocusHeaderview headerView;

    /**
     * empty view
     */
    private EmptyAdapter emptyAdapter;

    /**
     * 是否处于加载中状态， 以防重复请求、非滑动可见时初始化请求（加载更多等情况下）
     */
    private boolean isLoading = false;

    /**
     * 没有更多数据的标识
     */
    private boolean isEnd = false;

    /**
     * footer view
     */
    private PostListFooterView footerView;

    /**
     * 分享的帖子
     */
    private PostDetailEntity mPostDetailEntity;

    /**
     * 列表适配器
     */
    private PostAdapter adapter;
    /**
     * View binding created in onCreateView; every method that touches the list, the no-network
     * view or the unread toast goes through it, so none of them may run before onCreateView.
     */
    private FragmentHomebbsFocusBinding binding;

    /**
     * 可见状态，用于延迟加载
     */
    private boolean parentVisible = false;
    /**
     * lazyLoad requests the first page only when this flag and parentVisible are both true; the
     * flag is set from setUserVisibleHint.
     */
    private boolean selfVisible = false;

    @Override
    public void onAttach(Context context) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = context;
        // The context kept here is later used for the footer, the adapter, the share dialog and
        // every HTTP request, so those depend on the fragment having been attached first.
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7499, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, @Nullable Bundle paramBundle) {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = paramLayoutInflater;
        arrayOfObject[1] = paramViewGroup;
        arrayOfObject[2] = paramBundle;
        PatchProxyResult result = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7501,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // The model must exist before setVmodel, because the layout binds to its isHasNetwork
            // observable; lazyLoad also checks that the model is non-null before loading.
            model = this.new ViewModel();
            // Inflated without a parent view group; the root of the binding becomes the fragment
            // view.
            binding = FragmentHomebbsFocusBinding.inflate(paramLayoutInflater);
            binding.setVmodel(model);
            return binding.getRoot();
        }
    }

    @Override
    public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = paramView;
        arrayOfObject[1] = paramBundle;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7502, new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        } else {
            super.onViewCreated(paramView, paramBundle);
            // The header takes the view's context, while the footer and adapter take the context
            // saved in onAttach; the same header instance is later added to the empty adapter, so
            // both adapters show it.
            headerView = new HomeCommunityFocusHeaderview(paramView.getContext());
            footerView = new PostListFooterView(context);
            adapter = new PostAdapter(context, "");
            adapter.addHeader(headerView);
            adapter.addFooter(footerView);
            adapter.setHandleClick(new HandleClick.DefaultHandleClick(HomeBBSFocusFragment.this.context) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void praisePost(PostDetailEntity postDetailEntity) {
                    Object[] arrayOfObject = new Object[1];
                    arrayOfObject[0] = postDetailEntity;
                    if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7519, new Class[]{PostDetailEntity.class}, void.class).isSupported) {
                        return;
                    }
                    // The adapter's praisePost callback leads to the share dialog for that post.
                    showShareDialog(postDetailEntity);
                }

                @Override
                public void onShareClick(PostDetailEntity postMaster) {
                    Object[] arrayOfObject = new Object[1];
                    arrayOfObject[0] = postMaster;
                    if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7520, new Class[]{PostDetailEntity.class}, void.class).isSupported) {
                        return;
                    }
                    // A user who is not logged in is sent to login and no request is made.
                    if (!UserUtils.isLogin(HomeBBSFocusFragment.this.getContext())) {
                        AppRouter.openLogin(HomeBBSFocusFragment.this.getContext());
                        return;
                    }
                    // The new state is the opposite of the current isPraise: 1 sends -1, 0 sends
                    // 1, and any other value sends nothing; the entity itself is not changed here.
                    if (postMaster.getIsPraise() == 1) {    //取消点赞
                        masterThumbUpFunction(postMaster.getPostMasterId(), -1, UserUtils.getIntUserId(HomeBBSFocusFragment.this.getContext()));
                    } else if (postMaster.getIsPraise() == 0) {     //点赞
                        masterThumbUpFunction(postMaster.getPostMasterId(), 1, UserUtils.getIntUserId(HomeBBSFocusFragment.this.getContext()));
                    }
                }
            });
            // Listeners are registered only after the adapter is set, because the pre-load check
            // reads the adapter from the list.
            binding.listView.setAdapter(adapter);
            registerListener();
            return;
        }
    }

    /**
     * register all events
     */
    private void registerListener() {
        Object[] arrayOfObject = new Object[0];
        // Pull-to-refresh, near-end pre-loading and no-network retry are all wired here; each ends
        // in a ViewModel refresh or retrieveFeed.
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7506, new Class[0], void.class).isSupported) {
            return;
        }
        //下拉刷新监听
        addRefreshListener();
        //预加载监听
        addPreLoadListner();
        //网络错误监听
        addErrorListener();
    }

    /**
     * add error listen event
     */
    private void addErrorListener() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7507, new Class[0], void.class).isSupported) {
            return;
        }
        // 错误点击，重新刷新
        binding.viewNoNetwork.setOnRefreshListener(HomeBBSFocusFragment.this::refreshFeed);
    }


    /**
     * listen pull down refresh event
     */
    private void addRefreshListener() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7508, new Class[0], void.class).isSupported) {
            return;
        }
        // removeRefreshListener clears this while a finished request waits to close the refresh
        // animation, and finishRefresh adds it back.
        binding.listView.setOnRefreshListener(HomeBBSFocusFragment.this::onPullRefresh);
    }


    /**
     * remove pull down refresh event
     */
    private void removeRefreshListener() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7509, new Class[0], void.class).isSupported) {
            return;
        }
        binding.listView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
    }

    /**
     * add pre-load scroll event
     */
    private void addPreLoadListner() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7510, new Class[0], void.class).isSupported) {
            return;
        }
        // Every scroll event is forwarded with the first visible position, visible count and total
        // count to decide whether the next page should be requested.
        binding.listView.addScrollListener((recyclerView, firstItem, visibleItemCount, totalItemCount, lastVisibleItem) -> HomeBBSFocusFragment.this.preLoadCheck(recyclerView, firstItem, visibleItemCount, totalItemCount, lastVisibleItem));
    }


    /**
     * 预加载检查，计算长度时排除列表的头部和脚部
     */
    private void preLoadCheck(PostRecyclerView paramView, int i, int j, int k, int n) {
        Object[] arrayOfObject = new Object[5];
        arrayOfObject[0] = paramView;
        arrayOfObject[1] = i;
        arrayOfObject[2] = j;
        arrayOfObject[3] = k;
        arrayOfObject[4] = n;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7516,
                new Class[]{PostRecyclerView.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        } else {
            RecyclerView recyclerView = paramView.getRefreshableView();
            if (recyclerView == null) {
                return;
            } else {
                RecyclerView.Adapter localAdapter = recyclerView.getAdapter();
                // When the list shows the EmptyAdapter, the instanceof test fails and no pre-load
                // is attempted.
                if (localAdapter instanceof PostAdapter) {
                    PostAdapter adapter = (PostAdapter) localAdapter;
                    if (isLoading) {
                        return;
                    } else if (k <= adapter.getHeaderCount() + adapter.getFooterCount()) {
                        return;
                    } else {
                        int length = k - i - j;
                        if (length >= 5) {
                            return;
                        } else {
                            this.model.retrieveFeed();
                        }
                    }
                }
            }
        }
    }


    /**
     * pull down to refresh event
     *
     * @param paramView 列表视图
     */
    private void onPullRefresh(PullToRefreshBase<?> paramView) {
        final Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = paramView;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7517, new Class[]{PullToRefreshBase.class}, void.class).isSupported) {
            return;
        }
        model.refresh();
        model.isHasNetwork.set(true);
    }

    /**
     * refresh feed list
     */
    private void refreshFeed() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7518, new Class[0], void.class).isSupported) {
            return;
        }
        // The model is null until onCreateView, so a retry tap that comes earlier does nothing.
        if (model != null) {
            model.refresh();
        }
    }


    /**
     * show share dialog
     *
     * @param postDetailEntity 分享实体类
     */
    private void showShareDialog(PostDetailEntity postDetailEntity) {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = postDetailEntity;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7511, new Class[]{PostDetailEntity.class}, void.class).isSupported) {
            return;
        }

        // A null post opens no dialog and records no share action.
        if (postDetailEntity == null) {
            return;
        } else {
            // The post is stored, and a share action is recorded before the dialog opens; the
            // dialog hands the chosen channel flag back to onShareChannelChosen.
            mPostDetailEntity = postDetailEntity;
            AnalyticsRecorder.recordAction(context, "Share", "homepage", postDetailEntity.getPostMasterId());
            new ZenvetiaShareDialog.ShareDialogBuilder(context).fromPostDetail(postDetailEntity, flag -> onShareChannelChosen(postDetailEntity, flag)).build().show();
        }
    }

    /**
     * 分享渠道选择
     *
     * @param postDetailEntity
     * @param channelFlag
     */
    private void onShareChannelChosen(PostDetailEntity postDetailEntity, int channelFlag) {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = postDetailEntity;
        arrayOfObject[1] = channelFlag;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7515,
                new Class[]{PostDetailEntity.class, int.class}, void.class).isSupported) {
            return;
        }
        // The post view is tracked for every flag, while only flags 1, 2 and 4 record a named
        // action and send a share count; any other flag stops after the view tracking.
        int postId = postDetailEntity.getPostMasterId();
        PostViewTracker.track(context, postId);
        switch (channelFlag) {
            case 1:
                AnalyticsRecorder.recordAction(context, "Share group", "homepage", postId);
                countShareNum(postId, 1, "Share_group");
                break;
            case 2:
                AnalyticsRecorder.recordAction(context, "Share weixin", "homepage", postId);
                countShareNum(postId, 1, "Share_weixin");
                break;
            case 4:
                AnalyticsRecorder.recordAction(context, "Share friends", "homepage", postId);
                countShareNum(postId, 1, "Share_friends");
                break;
            default:
                break;
        }
    }

    /**
     * 分享次数统计
     *
     * @param postMasterId  帖子id
     * @param serviceType   服务类型
     * @param shareSource   分享平台
     */
    public void countShareNum(int postMasterId, int serviceType,String shareSource){
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = postMasterId;
        arrayOfObject[1] = serviceType;
        arrayOfObject[2] = shareSource;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7514,
                new Class[]{int.class, int.class, String.class}, void.class).isSupported) {
            return;
        }
        // Records one share operation for the post with its user id, service type and share
        // source; operateType is always 1 here.
        HttpRequestFactory.post().url(ApiUrls.OPERATION_RECORD)
                .addParam("userId", UserUtils.getUserId(context))
                .withContext(context)
                .addParam("serviceId",postMasterId)
                .addParam("serviceType",serviceType)
                .addParam("operateType",1)
                .addParam("shareSource",shareSource)
                .build()
                .enqueue(new JsonCallback() {
                    // Both callbacks do nothing beyond the patch check, so a failed or successful
                    // share count never changes the UI.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Object[] arrayOfObject = new Object[]{call, e, id};
                        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7521,
                                new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        Object[] arrayOfObject = new Object[]{jsonObject, id};
                        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7522,
                                new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                            return;
                        }
                    }
                });
    }


    /**
     * 点赞
     *
     * @param paramPostId   帖子id
     * @param parampraiseId 点赞或者取消点赞的id -1：取消点赞；1：点赞；
     */
    public void masterThumbUpFunction(int paramPostId, int parampraiseId, int userID) {
        Object[] arrayOfObject = new Object[3];
        arrayOfObject[0] = paramPostId;
        arrayOfObject[1] = parampraiseId;
        arrayOfObject[2] = userID;
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7503,
                new Class[]{int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // The request is queued with a null callback, so its result is never read and the list is
        // not updated by this method.
        HttpRequestFactory.post().url(ApiUrls.PRAISE_POST).addParam("postMasterId", paramPostId).addParam("userId", userID).addParam("isPraise", parampraiseId).withContext(context).build().enqueue(null);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        Object[] arrayOfObject = new Object[1];
        // The boolean is boxed as a Byte of 1 or 0 for the proxy call.
        arrayOfObject[0] = new Byte(visible ? (byte) 1 : (byte) 0);
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7500, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        super.setUserVisibleHint(visible);
        selfVisible = visible;
        if (visible) {
            // Only becoming visible registers this fragment as the message-count listener; a false
            // hint leaves the registration in place.
            MessageCountManager.getInstance().setListener(this);
        }
        // Runs on every hint change, but it only loads when both flags are true and the model
        // exists.
        lazyLoad();
    }

    /**
     * 延迟加载
     */
    private void lazyLoad() {
        Object[] arrayOfObject = new Object[0];
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7505, new Class[0], void.class).isSupported) {
            return;
        } else if ((parentVisible) && (selfVisible) && (model != null)) {
            model.getFirst();
        }
    }

    /**
     * 刷新列表
     */
    public void refresh() {
        Object[] arrayOfObject = new Object[0];
        // Unlike the other methods, a supported proxy result leaves this branch empty, and the
        // method simply ends.
        if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7512, new Class[0], void.class).isSupported) {
        } else if (model != null) {
            model.refresh();
            // Records a page action with the user id each time the list is refreshed through this
            // method.
            AnalyticsRecorder.recordAction(context, "bbspage1", "bbspage", UserUtils.getUserId(context));
        }
    }

    /**
     * 列表页操作类
     */
    public class ViewModel {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 首页动态feedId
         */
        private long lastFeedId = 0;

        /**
         * 是否已关注
         */
        private boolean hasFocus = true;

        /**
         * 列表数据源
         */
        private final List<JSONObject> jsonList = new ArrayList<>();

        /**
         * 是否有网络
         */
        public final ObservableBoolean isHasNetwork = new ObservableBoolean(true);

        /**
         * Set on the footer after a failed page request while items are shown, so that tapping the
         * footer retries the same page.
         */
        private final View.OnClickListener footerErrorListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View paramView) {
                Object[] arrayOfObject = new Object[1];
                arrayOfObject[0] = paramView;
                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7536, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                if (model != null) {
                    model.retrieveFeed();
                }
            }
        };

        /**
         * 获取第一页
         */
        private void getFirst() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7523, new Class[0], void.class).isSupported) {
                return;
            } else if ((jsonList != null) && (!ListUtils.isEmpty(jsonList))) {
                return;
            } else {
                retrieveFeed();
            }
        }


        /**
         * 刷新列表
         */
        public void refresh() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7528, new Class[0], void.class).isSupported) {
                return;
            } else {
                Log.e(TAG, "refresh: ");
                // Resetting the cursor and the end flag makes retrieveFeed request the first page
                // again, and lets it run even after the last page had been reached.
                lastFeedId = 0;
                isEnd = false;
                // Scrolling to the top and reloading the header's recommendations happen even if a
                // request is already in flight; in that case retrieveFeed returns without sending
                // anything.
                binding.listView.getRefreshableView().scrollToPosition(0);
                headerView.getRecommendList();
                retrieveFeed();
                return;
            }
        }

        /**
         * 获取动态列表
         */
        private void retrieveFeed() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7524, new Class[0], void.class).isSupported) {
                return;
            } else if ((isLoading) || (isEnd)) {
                return;
            } else {
                HttpRequestFactory
                        .post()
                        .url(BbsApiUrls.FEED_LIST)
                        .addParam("feedId", lastFeedId)
                        .addParam("userId", UserUtils.getUserId(context))
                        .withContext(context)
                        .build()
                        .enqueue(new JsonResponseCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            /**
                             * 结束下拉刷新并恢复刷新监听
                             */
                            private void finishRefresh() {
                                Object[] arrayOfObject = new Object[0];
                                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7535, new Class[0], void.class).isSupported) {
                                    return;
                                }
                                // Closes the refresh animation and then restores the pull listener
                                // that onAfter removed.
                                binding.listView.onRefreshComplete();
                                addRefreshListener();
                            }

                            @Override
                            public void onAfter(int id) {
                                Object[] arrayOfObject = new Object[]{id};
                                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7534, new Class[]{int.class}, void.class).isSupported) {
                                    return;
                                }
                                super.onAfter(id);
                                // The loading flag is cleared right away, but the pull listener
                                // stays off for 500 ms until finishRefresh closes the refresh
                                // state and adds it back.
                                isLoading = false;
                                removeRefreshListener();
                                binding.listView.postDelayed(() -> finishRefresh(), 500l);
                            }

                            @Override
                            public void onBefore(Request request, int id) {
                                Object[] arrayOfObject = new Object[]{request, id};
                                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7531,
                                        new Class[]{Request.class, int.class}, void.class).isSupported) {
                                    return;
                                }
                                super.onBefore(request, id);
                                // Set before the response arrives, so that scroll events during
                                // the request are ignored by preLoadCheck and retrieveFeed.
                                isLoading = true;
                                if (lastFeedId == 0) {
                                    // Only a first-page request shows the refreshing header; this
                                    // setter does not fire the refresh listener, so onPullRefresh
                                    // is not triggered again.
                                    binding.listView.setStateWithoutCallListner(PullToRefreshBase.State.REFRESHING, true);
                                }
                            }

                            /**
                             * 网络请求失败
                             *
                             * @param call
                             * @param e
                             */
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Object[] arrayOfObject = new Object[]{call, e, id};
                                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7533,
                                        new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                                    return;
                                }
                                super.onError(call, e, id);
                                // With nothing loaded, isHasNetwork goes false so the layout can
                                // show the no-network view; with items already shown, a toast
                                // appears and the footer becomes a retry button.
                                if ((jsonList == null) || (ListUtils.isEmpty(jsonList))) {
                                    isHasNetwork.set(false);
                                } else {
                                    ToastUtils.showToast(context, R.string.no_network_when_refresh);
                                    footerView.setClick(footerErrorListener);
                                }
                            }


                            @Override
                            public void onResponse(JSONObject paramResJson, int paramId) {
                                Object[] arrayOfObject = new Object[]{paramResJson, paramId};
                                if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7532,
                                        new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                                    return;
                                } else if (paramResJson == null) {
                                    // A null body is handled as a failure, with a null call and
                                    // exception.
                                    onError(null, null, 0);
                                } else if (!isAdded()) {
                                    // A response that arrives after the fragment is detached is
                                    // dropped, since getString and the views need an attached
                                    // fragment.
                                    return;
                                } else {
                                    isHasNetwork.set(true);
                                    // 显示未读动态
                                    showUnreadCount(paramResJson.optInt("unreadCount"));
                                    // 是否有关注人
                                    hasFocus = (paramResJson.optInt("attentFlag", 0) == 1);
                                    // Must run before lastFeedId is overwritten below; otherwise a
                                    // first-page response would append to the old items instead of
                                    // replacing them.
                                    if (lastFeedId == 0) {
                                        // 清空消息数
                                        MessageCountManager.getInstance().clearCount();
                                        jsonList.clear();
                                        adapter.notifyDataSetChanged();
                                        // The end state set for the cleared list is replaced by
                                        // the loading state just below.
                                        footerView.setEnd();
                                    }
                                    // If the field is missing, the current cursor is kept, so the
                                    // next request sends the same value.
                                    lastFeedId = paramResJson.optLong("lastFeedId", lastFeedId);
                                    footerView.setLoading();
                                    // optJSONArray returns null when resultList is missing, and
                                    // handleList treats that the same as an empty page.
                                    handleList(paramResJson.optJSONArray("resultList"));
                                }
                            }

                        });
            }
        }

        /**
         * 处理返回列表
         *
         * @param paramResultArray
         */
        private void handleList(JSONArray paramResultArray) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = paramResultArray;
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7526, new Class[]{JSONArray.class}, void.class).isSupported) {
                return;
            } else if ((paramResultArray != null) && (paramResultArray.length() >= 1)) {
                List list = new ArrayList();
                int i = 0;
                for (int j = paramResultArray.length(); i < j; i++) {
                    // optJSONObject yields null for an entry that is not an object, and such nulls
                    // are still added to the list.
                    list.add(paramResultArray.optJSONObject(i));
                }
                jsonList.addAll(list);
                adapter.setItems(jsonList);
                RecyclerView.Adapter currentAdapter = binding.listView.getRefreshableView().getAdapter();
                // After showEmpty, the list holds the EmptyAdapter, so the post adapter is put
                // back once items arrive.
                if (!(currentAdapter instanceof PostAdapter)) {
                    binding.listView.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else if (ListUtils.isEmpty(jsonList)) {
                showEmpty();
            } else {
                // isEnd stays true until refresh resets it, so pre-loading stops for this feed.
                footerView.setEnd();
                isEnd = true;
            }
        }

        /**
         * 显示空页面
         */
        private void showEmpty() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7527, new Class[0], void.class).isSupported) {
                return;
            } else {
                // The empty adapter carries the same header view, so the header stays visible on
                // the empty page.
                binding.listView.setAdapter(getEmptyAdapter());
                if (hasFocus) {
                    emptyAdapter.setEmptyText("您还没有发过帖子哦~\n快去社区中发帖和同学们交流沟通吧~");
                } else {
                    emptyAdapter.setEmptyText("还没有关注任何人哟，快去社区里加关注吧~\n不再错过小伙伴们的精彩动态");
                    // While the user follows nobody, a tap on the header's follow entry changes
                    // the empty text once.
                    headerView.setOnFocusClickListener(this::showFocusEmptyHint);
                }
                return;
            }
        }

        /**
         * 未关注点击关注提示
         */
        private void showFocusEmptyHint() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7529, new Class[0], void.class).isSupported) {
                return;
            } else {
                emptyAdapter.setEmptyText("下拉刷新就可以看到关注人的精彩动态啦");
                // Removing the listener makes the hint a one-time change until showEmpty sets the
                // listener again.
                headerView.setOnFocusClickListener(null);
                return;
            }
        }

        /**
         * 显示未读动态条数
         *
         * @param paramUnreadCount
         */
        private void showUnreadCount(int paramUnreadCount) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = paramUnreadCount;
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7525, new Class[]{int.class}, void.class).isSupported) {
                return;
            } else if (paramUnreadCount > 0) {
                binding.tvUnreadToast.setText(getString(R.string.home_bbsfocus_unread_toast, paramUnreadCount));
                // The hide is scheduled only when the toast becomes visible; a later count while
                // it is showing only changes the text, so it still hides 3 s after it first
                // appeared.
                if (binding.tvUnreadToast.getVisibility() != View.VISIBLE) {
                    binding.tvUnreadToast.setVisibility(View.VISIBLE);
                    binding.tvUnreadToast.postDelayed(() -> hideUnreadToast(), 3000l);
                }
            }
        }

        /**
         * 关闭未读消息条数
         */
        private void hideUnreadToast() {
            Object[] arrayOfObject = new Object[0];
            if (PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7530, new Class[0], void.class).isSupported) {
                return;
            } else {
                binding.tvUnreadToast.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * 获取空页面适配器
     *
     * @return
     */
    private EmptyAdapter getEmptyAdapter() {
        Object[] arrayOfObject = new Object[0];
        PatchProxyResult result = PatchProxy.proxy(arrayOfObject, this, changeQuickRedirect, false, 7513, new Class[0], EmptyAdapter.class);
        if (result.isSupported) {
            return (EmptyAdapter) result.result;
        } else if (emptyAdapter != null) {
            return emptyAdapter;
        } else {
            emptyAdapter = new EmptyAdapter(context, R.drawable.zenvetia_empty_pic, "空页面");
            emptyAdapter.addHeader(headerView);
            return emptyAdapter;
        }
    }

    /**
     * 设置父页面可见状态
     *
     * @param parentVisible
     */
    public void setParentVisible(boolean parentVisible) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy call, as in setUserVisibleHint.
        if (PatchProxy.proxy(new Object[]{new Byte(parentVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7504,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        } else {
            this.parentVisible = parentVisible;
            // The parent's visibility is the second condition for the first load; lazyLoad still
            // needs selfVisible and an existing model.
            lazyLoad();
        }
    }

}
