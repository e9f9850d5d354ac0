package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of a profile page, whose tab strip stays under the bar.
 */
public class SuspendedLayout extends NestedScrollView {

    public SuspendedLayout(Context context) {
        super(context);
    }

    public SuspendedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
