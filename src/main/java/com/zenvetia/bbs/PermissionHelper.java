package com.zenvetia.bbs;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

/** The marks a post's title gets from the community's managers: 精 (a starred post) and 置顶 (pinned for all). */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void markSpecial(TextView view) {
        mark(view, "精", 0xFFFF7A2F);
    }

    public static void markGlobal(TextView view) {
        mark(view, "置顶", 0xFFCE0000);
    }

    /** Puts the tag before the text the view shows. */
    private static void mark(TextView view, String word, int color) {
        SpannableStringBuilder text = new SpannableStringBuilder(word).append(" ").append(view.getText());
        text.setSpan(TextViewUtils.tagSpan(view.getContext(), word, color), 0, word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
