package com.zenvetia.bbs.bindadapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** Binding adapters of the post rows' texts. */
public final class PostTextBindingAdapter {

    private PostTextBindingAdapter() {
    }

    /** A post's subject; a post without one shows no subject line. */
    @BindingAdapter("postSubject")
    public static void setPostSubject(TextView view, String subject) {
        view.setText(subject);
        view.setVisibility(TextUtils.isEmpty(subject) ? View.GONE : View.VISIBLE);
    }

    /** "bold" sets a bold face, anything else the normal one. */
    @BindingAdapter("textStyle")
    public static void setTextStyle(TextView view, String style) {
        view.setTypeface(Typeface.DEFAULT, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }

    @BindingAdapter("postText")
    public static void setPostText(TextView view, String text) {
        view.setText(text);
    }
}
