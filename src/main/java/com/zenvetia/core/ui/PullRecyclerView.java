package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.core.ui.customView.PullHeaderView;

/**
 * A RecyclerView under a SmartRefreshLayout: pull down to refresh (setOnRefreshListener,
 * onRefreshComplete), and scrolling reported with the first and last visible rows.
 */
public class PullRecyclerView extends SmartRefreshLayout {

    public interface OnScrollListener {
        void onScroll(PullRecyclerView view, int firstVisible, int lastVisible, int dx, int dy, int scrollState);
    }

    private final RecyclerView recyclerView;
    private OnScrollListener scrollListener;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new PullHeaderView(context));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                scrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (scrollListener == null || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                scrollListener.onScroll(PullRecyclerView.this, manager.findFirstVisibleItemPosition(),
                        manager.findLastVisibleItemPosition(), dx, dy, scrollState);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /** Ends the refresh indicator. */
    public void onRefreshComplete() {
        finishRefresh();
    }
}
