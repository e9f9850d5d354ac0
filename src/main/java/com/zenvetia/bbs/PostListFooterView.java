package com.zenvetia.bbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.DensityUtils;

/**
 * The footer of the community's post lists: the paged-list footer (loading, end line, tap to
 * retry) with the text forms and margins these lists set.
 */
public class PostListFooterView extends PreloadFooterView {
    private static final String DEFAULT_END = "没有更多数据了";

    public PostListFooterView(Context context) {
        super(context);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView text() {
        return findViewById(R.id.core_footer_text);
    }

    private View progress() {
        return findViewById(R.id.core_footer_progress);
    }

    public void setLoading() {
        showLoading();
    }

    public void setEnd() {
        setEnd(DEFAULT_END);
    }

    public void showEnd() {
        setEnd();
    }

    /** A line of text with no spinner. */
    public void setText(String text) {
        setEnd(text);
    }

    public void setContentText(String text) {
        setEnd(text);
    }

    public boolean isLoading() {
        return progress().getVisibility() == VISIBLE;
    }

    public void endLoading() {
        progress().setVisibility(GONE);
    }

    /** Space above and below the text, in dp. */
    public void setHintTextMargin(int dp) {
        ViewGroup.LayoutParams params = text().getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            int px = (int) DensityUtils.dpToPx(getContext(), dp);
            ((MarginLayoutParams) params).topMargin = px;
            ((MarginLayoutParams) params).bottomMargin = px;
            text().setLayoutParams(params);
        }
    }

    public void removeTextMargin() {
        setHintTextMargin(0);
    }
}
