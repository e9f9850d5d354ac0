package com.zenvetia.happy.cloud.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A pager that tells its listener when the user swipes on past its last page. */
public class EndSwipeOutViewPager extends ViewPager {

    public interface OnSwipeOutListener {
        void onSwipeOut();
    }

    private OnSwipeOutListener onSwipeOutListener;
    private float downX;

    public EndSwipeOutViewPager(Context context) {
        super(context);
    }

    public EndSwipeOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        this.onSwipeOutListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && onLastPage()
                && downX - ev.getX() > getWidth() / 4f && onSwipeOutListener != null) {
            onSwipeOutListener.onSwipeOut();
        }
        return super.onTouchEvent(ev);
    }

    private boolean onLastPage() {
        PagerAdapter adapter = getAdapter();
        return adapter != null && getCurrentItem() == adapter.getCount() - 1;
    }
}
