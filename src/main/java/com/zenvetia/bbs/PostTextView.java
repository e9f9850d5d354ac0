package com.zenvetia.bbs;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text with clickable links, topics and @users. A link's click handler calls
 * {@link #handleLinkClick()} so that the same tap does not also reach the view's own click (which
 * opens the post).
 */
public class PostTextView extends AppCompatTextView {
    private boolean linkClicked;

    public PostTextView(Context context) {
        this(context, null);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void handleLinkClick() {
        linkClicked = true;
    }

    @Override
    public boolean performClick() {
        if (linkClicked) {
            linkClicked = false;
            return true;
        }
        return super.performClick();
    }
}
