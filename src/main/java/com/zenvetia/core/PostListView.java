package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvetia.core.ui.customView.preload.PreloadListView;

/**
 * The list of a post's detail page: a pull-to-refresh ListView with its header and floors.
 */
public class PostListView extends PreloadListView {

    public PostListView(Context context) {
        super(context);
    }

    public PostListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
