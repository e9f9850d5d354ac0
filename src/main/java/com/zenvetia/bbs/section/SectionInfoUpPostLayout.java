package com.zenvetia.bbs.section;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.bbs.HandleClick;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

/** A section's pinned posts (置顶), one line each; a tap opens the post. */
public class SectionInfoUpPostLayout extends LinearLayout {
    private HandleClick handleClick;

    public SectionInfoUpPostLayout(Context context) {
        this(context, null);
    }

    public SectionInfoUpPostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void setHandleClick(HandleClick handleClick) {
        this.handleClick = handleClick;
    }

    /** A null or empty list hides the block. */
    public void setList(List<PostDetailEntity> posts) {
        removeAllViews();
        int padding = (int) DensityUtils.dpToPx(getContext(), 12);
        for (int i = 0; posts != null && i < posts.size(); i++) {
            PostDetailEntity post = posts.get(i);
            TextView row = new TextView(getContext());
            String title = TextUtils.isEmpty(post.getPostSubject()) ? post.getContent() : post.getPostSubject();
            row.setText("置顶  " + title);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setTextColor(0xFF333333);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setOnClickListener(v -> {
                if (handleClick != null) {
                    handleClick.onUpClick(post.getPostMasterId());
                }
            });
            addView(row);
        }
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }
}
