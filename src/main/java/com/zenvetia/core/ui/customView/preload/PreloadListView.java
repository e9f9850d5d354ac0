package com.zenvetia.core.ui.customView.preload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh ListView that reports its scrolling (first visible row, visible rows, total
 * rows, scroll state) to listeners, for loading the next page before the end is reached.
 */
public class PreloadListView extends PullToRefreshListView {

    public interface ScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount,
                      int scrollState);
    }

    public interface ScrollStateListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private ScrollStateListener scrollStateListener;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public PreloadListView(Context context) {
        super(context);
        init();
    }

    public PreloadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                if (scrollStateListener != null) {
                    scrollStateListener.onScrollStateChanged(view, state);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollState);
                }
            }
        });
    }

    public void addScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        this.scrollStateListener = listener;
    }
}
