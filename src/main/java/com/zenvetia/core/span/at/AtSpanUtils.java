package com.zenvetia.core.span.at;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.zenvetia.core.ui.customView.weiboview.LinkSpanUtils;
import com.zenvetia.core.ui.customView.weiboview.OnLinkClickListener;

import java.util.List;

/**
 * Makes each "@name" of a post's mentioned users a link to that user.
 */
public final class AtSpanUtils {

    private static final int AT_COLOR = Color.parseColor("#4a90e2");

    private AtSpanUtils() {
    }

    public static Spannable applyAtSpans(SpannableStringBuilder text, List<AtUserEntity> users,
                                         OnLinkClickListener listener) {
        if (text == null || users == null) {
            return text;
        }
        String plain = text.toString();
        for (AtUserEntity user : users) {
            if (user == null || user.userNickName == null) {
                continue;
            }
            String at = "@" + user.userNickName;
            for (int i = plain.indexOf(at); i >= 0; i = plain.indexOf(at, i + at.length())) {
                LinkSpanUtils.setLink(text, i, i + at.length(), new AtLinkInfo(at, user), listener, AT_COLOR);
            }
        }
        return text;
    }
}
