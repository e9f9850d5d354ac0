package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page, for pages inside a scrolling screen. Each page's root
 * view is tagged with its position as a string, and {@link #updateHeight(int)} picks the page.
 */
public class ViewPagerDynamicHeight extends ViewPager {

    private int currentPosition;
    private int minChildHeight;

    public ViewPagerDynamicHeight(Context context) {
        super(context);
    }

    public ViewPagerDynamicHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager is never shorter than this (px), however short its page. */
    public void setMinChildHeight(int minChildHeight) {
        this.minChildHeight = minChildHeight;
        requestLayout();
    }

    /** Resizes the pager to the page at this position. */
    public void updateHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = findViewWithTag(String.valueOf(currentPosition));
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(page.getMeasuredHeight(), minChildHeight), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
