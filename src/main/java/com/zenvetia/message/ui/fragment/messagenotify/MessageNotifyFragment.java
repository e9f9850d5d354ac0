/*
 * Shows a paged list of notification entries for one messageType in a RecyclerView, which takes
 * turns with a no-data layout and a no-network layout. messageType comes from the fragment
 * arguments. It is passed to the adapter and to every refresh and loadMore call on a
 * MessageNotifyPresenter, which answers through the NotifyListView callbacks. The first fetch
 * waits until the fragment is both resumed and user-visible, and happens only if nothing is loaded
 * yet. Scrolling within five rows of the end fetches the next page, with the loadingMore flag
 * allowing one request at a time. The host MessageNotifyHomeActivity is told whether the list can
 * scroll.
 */
package com.zenvetia.message.ui.fragment.messagenotify;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.ui.customView.LoadingDialog;
import com.zenvetia.message.R;
import com.zenvetia.message.databinding.FragmentMessageNotifyBinding;
import com.zenvetia.message.ui.activity.MessageNotifyHomeActivity;
import com.zenvetia.message.ui.activity.messagenotifylist.MessageNotifyPresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListPresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListView;
import com.zenvetia.message.ui.adapter.MessageNotifyListAdapter;
import com.zenvetia.core.utils.RecycleViewLineDivider;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.List;

/**
 * 消息主界面
 */
@Route(path = "/message/MessageNotifyFragment")
public class MessageNotifyFragment extends BaseFragment implements NotifyListView {
    private FragmentMessageNotifyBinding binding;
    private MessageNotifyListAdapter adapter;
    /**
     * Package-private so the ARouter injector can assign it. onCreateView also reads it directly
     * from the arguments, so it is set before initViews uses it; 0 if the key is missing.
     */
    @Autowired
    int messageType;
    private PostListFooterView footerView;
    /**
     * True from the moment a page request is sent until a finished, failed or no-network(false)
     * callback clears it.
     */
    private boolean loadingMore = false;
    /**
     * lazyLoad fetches only when both flags are true. isResumed is never reset here.
     */
    private boolean isVisibleToUser;
    private boolean isResumed;

    private LoadingDialog loadingDialog;

    private NotifyListPresenter presenter;

    private void initViews() {
        // Built first, so the retry listener and lazyLoad find it non-null.
        loadingDialog = new LoadingDialog(getActivity());
        binding.notifyNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.RefreshListener() {

            @Override
            public void onRefresh() {
                showList();
                if (loadingDialog != null) {
                    loadingDialog.show();
                    // Retry restores the list and refetches the same messageType.
                    presenter.refresh(messageType);
                }
            }
        });
        // The adapter is given the messageType read in onCreateView.
        adapter = new MessageNotifyListAdapter(getActivity(), messageType);
        footerView = new PostListFooterView(getActivity());
        adapter.addFooter(footerView);
        hideFooter();
        binding.msgRecyclerView.getRefreshableView().setAdapter(adapter);
        // The 10 dp divider size becomes pixels for this screen, e.g. 30 px at density 3.0,
        // truncated by the int cast.
        binding.msgRecyclerView.getRefreshableView().addItemDecoration(new RecycleViewLineDivider(
                getActivity(), 1,
                (int)TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 10, getResources ().getDisplayMetrics()),
                getResources().getColor(R.color.color_value_t100_000000)));
        addPreLoadListner();
    }

    /**上拉加载更多*/
    private void addPreLoadListner() {
        binding.msgRecyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int
                    verticalScrollRange) {
                RecyclerView dynamicRecyclerView = recyclerView.getRefreshableView();
                if (dynamicRecyclerView == null) {
                    return;
                }
                RecyclerView.Adapter adapter = dynamicRecyclerView.getAdapter();
                if (!(adapter instanceof BaseRecyclerAdapter)) {
                    return;
                }
                BaseRecyclerAdapter recyclerAdapter = (BaseRecyclerAdapter) adapter;
                // A scroll range of zero or less reports false to the host; the host must be a
                // MessageNotifyHomeActivity for the cast to succeed.
                if (verticalScrollRange <= 0) {
                    ((MessageNotifyHomeActivity)getActivity()).setListScrolled(false);
                } else {
                    ((MessageNotifyHomeActivity)getActivity()).setListScrolled(true);
                }
                //下滚-自动加载
                if (!loadingMore && totalItemCount > recyclerAdapter.getHeaderCount() + recyclerAdapter.getFooterCount()) {
                    // The outer check requires more items than header plus footer rows. Then, with
                    // 40 items, first visible 33 and 4 visible, 40 - 33 - 4 = 3 rows remain, below
                    // 5, so the next page is requested. With first visible 30 the result is 6 and
                    // nothing happens.
                    if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
                        return;
                    }
                    // 自动加载
                    loadingMore = true;
                    // loadingMore is already true, so later scroll events skip this block until a
                    // callback clears it.
                    presenter.loadMore(messageType);
                }
            }
        });

    }

    /**
     * viewpager 预加载
     */
    private void lazyLoad() {
        // By the time onResume sets isResumed, onViewCreated has run, so the binding and presenter
        // exist past this check.
        if (!isVisibleToUser || !isResumed) {
            return;
        }
        // Counts as loaded if the adapter holds rows or the no-data layout is visible, so a
        // revisit to the tab does not refetch.
        boolean loaded = (adapter != null && adapter._getItemCount() > 0) ||
                (binding.noDataLayout.getRoot().getVisibility() == View.VISIBLE) ;
        if (loaded) {
            return;
        }
        showList();
        if (loadingDialog != null) {
            loadingDialog.show();
            presenter.refresh(messageType);
        }
    }

    @Override
    public void showNotifications(List<NotifyListItemEntity> entities) {
        // A late callback after detach finds getActivity() null and leaves the views alone.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Replaces the current rows and redraws them all.
        adapter.updateList(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the no-data and no-network layouts and shows the list.
     */
    public void showList() {
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        binding.notifyNoNetwork.setVisibility(View.GONE);
        binding.msgRecyclerView.setVisibility(View.VISIBLE);
    }


    public void hideFooter() {
        footerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void appendNotifications(List<NotifyListItemEntity> entities) {

        // Adds the page after the current rows; no getActivity() check is made here.
        adapter.appendList(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreFinished() {
        // Shows the footer's finished state and re-enables the scroll trigger.
        footerView.setVisibility(View.VISIBLE);
        footerView.showFinished();
        loadingMore = false;
    }

    //加载更多失败
    @Override
    public void showLoadMoreFailed() {
        // Shows the footer's failed state; the next scroll near the end retries, since loadingMore
        // is cleared.
        footerView.setVisibility(View.VISIBLE);
        footerView.showFailed();
        loadingMore = false;
    }

    @Override
    public void showNoNetwork(boolean noNetwork) {
        // With true, the no-network layout replaces both other views after the dialog is
        // dismissed. With false, only loadingMore is cleared.
        if (noNetwork && getActivity() != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.notifyNoNetwork.setVisibility(View.VISIBLE);
            binding.msgRecyclerView.setVisibility(View.GONE);
        } else {
            loadingMore = false;
        }

    }

    @Override
    public Context getContext() {
        // Gives the activity as context; the binding is inflated with it in onCreateView.
        return getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageNotifyBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // getArguments() must be non-null here. Reading the key directly means messageType does
        // not depend on ARouter injection having run.
        messageType = getArguments().getInt("messageType");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews so the listeners and lazyLoad have a presenter to call.
        presenter = new MessageNotifyPresenter(this);
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows view creation, so lazyLoad can use the binding once the visible
        // flag is also set.
        isResumed = true;
        lazyLoad();
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Leaves only the no-data layout visible, which lazyLoad treats as already loaded.
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        binding.notifyNoNetwork.setVisibility(View.GONE);
        binding.msgRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores the visibility flag, then tries the deferred first fetch.
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }
}
