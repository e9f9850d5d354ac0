package com.zenvetia.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.R;
import com.zenvetia.core.ui.base.BaseLazyLoadFragment;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

/**
 * A list page: a RecyclerView whose adapter the subclass creates once its data is ready, with an
 * empty view when the list has no items. Data loads when the page is created, or when it is
 * first shown if {@link #isLazyLoad()}.
 */
public abstract class SimpleViewFragment extends BaseLazyLoadFragment {

    private RecyclerView recyclerView;
    private FrameLayout emptyContainer;
    private BaseRecyclerAdapter<?> adapter;

    /** Starts loading the page's data; the subclass calls {@link #onDataReady()} when it arrives. */
    protected abstract void initData();

    /** The adapter over the loaded data, or null when there is none to show. */
    protected abstract BaseRecyclerAdapter<?> createAdapter();

    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean isEmptyViewEnabled() {
        return true;
    }

    /** The view shown when the list is empty. */
    protected View createEmptyView() {
        ZenvetiaNoDataLayout noData = new ZenvetiaNoDataLayout(requireContext());
        return noData;
    }

    /** The list was scrolled to its end. */
    protected void onLoadMore() {
    }

    /** The user asked to load again after a failure. */
    protected void onRetry() {
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.core_fragment_simple_view, container, false);
        recyclerView = root.findViewById(R.id.core_simple_recycler);
        emptyContainer = root.findViewById(R.id.core_simple_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            initData();
        }
    }

    @Override
    protected void lazyLoad() {
        if (isLazyLoad()) {
            initData();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** The data arrived: the list shows the new adapter, or the empty view. */
    public void onDataReady() {
        if (recyclerView == null) {
            return;
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyContainer.removeAllViews();
        if (empty && isEmptyViewEnabled()) {
            emptyContainer.addView(createEmptyView());
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.GONE);
        }
    }

    /** Loads the data again. */
    public void reload() {
        initData();
    }

    /** Redraws the list from the adapter's current data. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
