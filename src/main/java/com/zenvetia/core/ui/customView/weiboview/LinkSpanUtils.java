package com.zenvetia.core.ui.customView.weiboview;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the web addresses and #topics# of a text clickable.
 */
public final class LinkSpanUtils {

    /** Bits of the kinds argument. */
    public static final int LINK_URL = 1;
    public static final int LINK_TOPIC = 2;

    static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    private LinkSpanUtils() {
    }

    /**
     * Adds a clickable span of the given colour over each link of the given kinds; a click hands
     * the link to the listener.
     */
    public static SpannableStringBuilder applyLinks(SpannableStringBuilder text, int kinds,
                                                    OnLinkClickListener listener, int color) {
        if (text == null) {
            return null;
        }
        if ((kinds & LINK_URL) != 0) {
            Matcher m = Patterns.WEB_URL.matcher(text);
            while (m.find()) {
                String url = m.group();
                setLink(text, m.start(), m.end(), new LinkInfo(LinkInfo.TYPE_URL, url, url), listener, color);
            }
        }
        if ((kinds & LINK_TOPIC) != 0) {
            Matcher m = TOPIC.matcher(text);
            while (m.find()) {
                setLink(text, m.start(), m.end(), new LinkInfo(LinkInfo.TYPE_TOPIC, m.group(), m.group()), listener, color);
            }
        }
        return text;
    }

    /** Sets one clickable link over start..end. */
    public static void setLink(SpannableStringBuilder text, int start, int end, final LinkInfo info,
                               final OnLinkClickListener listener, final int color) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(info);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
