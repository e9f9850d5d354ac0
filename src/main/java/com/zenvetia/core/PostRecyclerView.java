package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's pull-to-refresh list: a vertical RecyclerView (getRefreshableView) inside
 * PullToRefreshBase, which reports its scrolling as first visible row, visible rows, total rows
 * and scroll offset, for paging and for headers that follow the scroll.
 */
public class PostRecyclerView extends PullToRefreshRecyclerView {

    public interface OnScrollListener {
        void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount,
                      int totalItemCount, int scrollY);
    }

    public interface ScrollStateListener {
        void onScrollStateChanged(PostRecyclerView view, int newState);
    }

    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private ScrollStateListener scrollStateListener;

    public PostRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PostRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        RecyclerView list = getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (scrollStateListener != null) {
                    scrollStateListener.onScrollStateChanged(PostRecyclerView.this, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                dispatchScroll(recyclerView);
            }
        });
    }

    private void dispatchScroll(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null || scrollListeners.isEmpty()) {
            return;
        }
        int first = manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : 0;
        int visible = manager.getChildCount();
        int total = manager.getItemCount();
        int scrollY = recyclerView.computeVerticalScrollOffset();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScroll(this, first, visible, total, scrollY);
        }
    }

    /** Sets the list's adapter. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return getRefreshableView().getAdapter();
    }

    public void addScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }
}
