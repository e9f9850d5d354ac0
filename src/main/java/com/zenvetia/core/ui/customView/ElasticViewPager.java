package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the consult chat's frequent questions.
 */
public class ElasticViewPager extends ViewPager {

    public ElasticViewPager(Context context) {
        super(context);
    }

    public ElasticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
