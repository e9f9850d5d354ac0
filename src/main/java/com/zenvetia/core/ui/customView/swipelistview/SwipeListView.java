package com.zenvetia.core.ui.customView.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the message page.
 */
public class SwipeListView extends ListView {

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
