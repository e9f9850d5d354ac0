package com.zenvetia.bbs.post;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** A post sent from the PC site: its rich text (HTML) as a page. */
public class SectionPostDetailHeaderContentView extends FrameLayout {
    private WebView webView;

    public SectionPostDetailHeaderContentView(Context context) {
        this(context, null);
    }

    public SectionPostDetailHeaderContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPost(PostDetailEntity post) {
        if (post == null || !post.isSendFromPC()) {
            return;
        }
        if (webView == null) {
            webView = new WebView(getContext());
            addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        String html = post.getRichText() == null || post.getRichText().isEmpty() ? post.getContent() : post.getRichText();
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    public static void bindPost(SectionPostDetailHeaderContentView view, PostDetailEntity post) {
        view.setPost(post);
    }
}
