/*
 * Shows a paged list of notification entries in a RecyclerView, which takes turns with a no-data
 * layout and a no-network layout. A ClassMessagePresenter fetches the data, and every refresh and
 * loadMore call to it passes -1. The presenter reports back through the NotifyListView callbacks:
 * showNotifications replaces the list, appendNotifications adds a page, and the finished, failed
 * and no-network callbacks update the footer and clear loadingMore. The first fetch waits until
 * the fragment is both resumed and marked visible, and runs only if nothing is loaded yet.
 * Scrolling near the end asks for the next page and tells the host MessageNotifyHomeActivity
 * whether the list can scroll.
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
import com.zenvetia.message.ui.activity.messagenotifylist.ClassMessageAdapter;
import com.zenvetia.message.ui.activity.messagenotifylist.ClassMessagePresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListPresenter;
import com.zenvetia.message.ui.activity.notifylist.NotifyListView;
import com.zenvetia.core.utils.RecycleViewLineDivider;
import com.zenvetia.message.widget.PostListFooterView;

import java.util.List;

/**
 * 班群消息主界面
 */
@Route(path = "/message/ClassMessageFragment")
public class ClassMessageFragment extends BaseFragment implements NotifyListView {

    private FragmentMessageNotifyBinding binding;
    /**
     * Created in initViews, so it is null until the view exists; lazyLoad checks for that.
     */
    ClassMessageAdapter adapter;
    private PostListFooterView footerView;
    private NotifyListPresenter presenter;
    /**
     * Set when a next-page request starts. It is cleared by showLoadMoreFinished,
     * showLoadMoreFailed or showNoNetwork(false), so the scroll listener never starts a second
     * request while one is pending.
     */
    private boolean loadingMore = false;
    /**
     * Both flags must be true before lazyLoad fetches. isResumed is only ever set to true, in
     * onResume.
     */
    private boolean isVisibleToUser;
    private boolean isResumed;

    private LoadingDialog loadingDialog;

    private void initViews() {
        // Created before the retry listener and lazyLoad can reach it. Each later show() is
        // guarded by a null check on it.
        loadingDialog = new LoadingDialog(getActivity());
        binding.notifyNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.RefreshListener() {

            @Override
            public void onRefresh() {
                // Retry from the no-network layout: make the list visible again, then show the
                // dialog and request a fresh list.
                showList();
                if (loadingDialog != null) {
                    loadingDialog.show();
                    presenter.refresh(-1);
                }
            }
        });
        adapter = new ClassMessageAdapter(getActivity());
        footerView = new PostListFooterView(getActivity());
        // The footer is added once and starts invisible. Only showLoadMoreFinished or
        // showLoadMoreFailed make it visible again.
        adapter.addFooter(footerView);
        hideFooter();
        binding.msgRecyclerView.getRefreshableView().setAdapter(adapter);
        // The 10 dp divider size is converted to pixels for the current screen. At density 2.0 it
        // becomes 20 px, and the int cast truncates, so 27.5 px becomes 27.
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
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int verticalScrollRange) {
                RecyclerView dynamicRecyclerView = recyclerView.getRefreshableView();
                if (dynamicRecyclerView == null) {
                    return;
                }
                RecyclerView.Adapter adapter = dynamicRecyclerView.getAdapter();
                if (!(adapter instanceof BaseRecyclerAdapter)) {
                    return;
                }
                BaseRecyclerAdapter recyclerAdapter = (BaseRecyclerAdapter) adapter;
                // Tells the host whether the list has any vertical scroll range. getActivity()
                // must be a MessageNotifyHomeActivity, or the cast throws ClassCastException.
                if (verticalScrollRange <= 0) {
                    ((MessageNotifyHomeActivity)getActivity()).setListScrolled(false);
                } else {
                    ((MessageNotifyHomeActivity)getActivity()).setListScrolled(true);
                }
                //下滚-自动加载
                if (!loadingMore && totalItemCount > recyclerAdapter.getHeaderCount() + recyclerAdapter.getFooterCount()) {
                    // The outer check ignores an adapter holding only header and footer rows: with
                    // one footer and no data, 1 > 0 + 1 is false. Paging starts once fewer than
                    // five rows lie below the visible window. With 30 rows, first visible 20 and 6
                    // visible, 30 - 20 - 6 = 4, so loadMore runs; with first visible 15 the result
                    // is 9 and the listener returns.
                    if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
                        return;
                    }
                    // 自动加载
                    loadingMore = true;
                    // The flag is set before the call, so scroll events that arrive while the
                    // request runs skip this block.
                    presenter.loadMore(-1);
                }
            }
        });

    }

    /**
     * viewpager 预加载
     */
    private void lazyLoad() {

        // setUserVisibleHint may come before the view exists. isResumed only becomes true in
        // onResume, which follows onViewCreated, so binding, adapter and presenter are in place
        // once both flags pass.
        if (!isVisibleToUser || !isResumed) {
            return;
        }
        // Counts as loaded if the adapter has rows or the no-data layout is showing, so returning
        // to the tab does not fetch again.
        boolean loaded = (adapter != null && adapter._getItemCount() > 0) ||
                (binding.noDataLayout.getRoot().getVisibility() == View.VISIBLE) ;
        if (loaded) {
            return;
        }
        showList();
        if (loadingDialog != null) {
            loadingDialog.show();
            presenter.refresh(-1);
        }
    }

    @Override
    public void showNotifications(List<NotifyListItemEntity> entities) {
        // The fragment may be detached when the callback arrives (getActivity() is null); the list
        // is then left untouched.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Replaces the whole list and redraws every row.
        adapter.updateList(entities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list as the only visible one of the three content views.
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

        // Adds a page after the existing rows. Unlike showNotifications, it neither checks
        // getActivity() nor dismisses the dialog.
        adapter.appendList(entities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreFinished() {
        // Clearing loadingMore lets the next scroll near the end request again.
        footerView.setVisibility(View.VISIBLE);
        footerView.showFinished();
        loadingMore = false;
    }

    //加载更多失败
    @Override
    public void showLoadMoreFailed() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showFailed();
        loadingMore = false;
    }

    @Override
    public void showNoNetwork(boolean noNetwork) {
        // With true, dismisses the dialog and shows only the no-network layout, whose retry
        // listener refetches; loadingMore keeps its value. With false, the only effect is that
        // loadingMore is cleared.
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
        // Returns the host activity, so the layout is inflated with the activity context; the
        // result is null once detached.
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
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter and views are set up here, after the binding exists; the listeners and
        // lazyLoad use both.
        presenter = new ClassMessagePresenter(this);
        initViews();
    }


    @Override
    public void onResume() {
        super.onResume();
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
        // Dismisses the dialog and leaves only the no-data layout visible. Because that layout is
        // then showing, lazyLoad treats the tab as loaded.
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        binding.notifyNoNetwork.setVisibility(View.GONE);
        binding.msgRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility flag set on this fragment and tries the deferred first load.
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }
}
