package com.zenvetia.message.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvetia.core.ui.customView.preload.PreloadFooterView;

/** The footer of the chat module's paged lists: loading, a line of its own, the end of the list, or a failed page. */
public class PostListFooterView extends PreloadFooterView {

    public PostListFooterView(Context context) {
        super(context);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        setEnd(text);
    }

    public void showFinished() {
        setEnd("没有更多了");
    }

    public void showFailed() {
        setEnd("加载失败，请稍后再试");
    }
}
