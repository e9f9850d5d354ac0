package com.zenvetia.core.ui.customView.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip of a profile page's pager.
 */
public class ViewPagerIndicatorLayout extends TabLayout {

    public ViewPagerIndicatorLayout(Context context) {
        super(context);
    }

    public ViewPagerIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
