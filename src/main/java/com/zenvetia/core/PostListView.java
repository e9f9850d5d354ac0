package com.zenvetia.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of a post's detail page: a PostRecyclerView.
 */
public class PostListView extends PostRecyclerView {

    public PostListView(Context context) {
        super(context);
    }

    public PostListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
