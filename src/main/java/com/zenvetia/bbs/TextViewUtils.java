package com.zenvetia.bbs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Text with the community's small icons: the question mark of a question, the post master tag. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    /** Shows {@code text} with the question icon on its first character (a space the caller leaves). */
    public static void setQuestionText(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ImageSpan(bounded(view.getContext(), R.drawable.span_ask, view.getLineHeight()),
                ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    /** The "post master" tag as a span, sized for a line of text. */
    public static ImageSpan createPostMasterTag(Context context) {
        Drawable d = ContextCompat.getDrawable(context, R.drawable.bbs_post_master_tag);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
    }

    /** Puts the post master tag after the view's text. */
    public static void setPostMasterTag(TextView view) {
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText()).append("  ");
        builder.setSpan(createPostMasterTag(view.getContext()), builder.length() - 1, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    private static Drawable bounded(Context context, int res, int size) {
        Drawable d = ContextCompat.getDrawable(context, res);
        int side = size > 0 ? size : d.getIntrinsicHeight();
        d.setBounds(0, 0, side, side);
        return d;
    }
}
