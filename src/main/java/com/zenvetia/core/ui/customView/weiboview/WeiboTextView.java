package com.zenvetia.core.ui.customView.weiboview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvetia.core.span.at.AtUserEntity;

import java.util.List;
import java.util.regex.Matcher;

/**
 * A post's text: web addresses, #topics# and mentioned users (the autolink kinds) become
 * clickable spans, and a text longer than the fold length is cut with a "show all" that unfolds
 * it (or is handed to the unfold listener).
 */
public class WeiboTextView extends AppCompatTextView {

    /** Bits of setAutolinkType. */
    public static final int AUTOLINK_URL = 1;
    public static final int AUTOLINK_USER = 4;
    public static final int AUTOLINK_TOPIC = 8;

    private int autolinkType;
    private int linkColor = 0xFF4A90E2;
    private String ellipse = "...";
    private int maxWeiboLength = Integer.MAX_VALUE;
    private boolean foldable;
    private OnWeiboSpanClickListener urlClickListener;
    private OnWeiboSpanClickListener unfoldClickListener;
    private CharSequence fullContent = "";
    private boolean spanClicked;

    public WeiboTextView(Context context) {
        this(context, null);
    }

    public WeiboTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WeiboTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setAutolinkType(int type) {
        this.autolinkType = type;
    }

    public void setLinkColor(int color) {
        this.linkColor = color;
    }

    /** The text after a folded text, which unfolds it. */
    public void setWeiboEllipse(String ellipse) {
        this.ellipse = ellipse;
    }

    /** The counted length above which a foldable text is cut. */
    public void setMaxWeiboLength(int length) {
        this.maxWeiboLength = length;
    }

    public void setFoldable(boolean foldable) {
        this.foldable = foldable;
    }

    public void setOnUrlClickListner(OnWeiboSpanClickListener listener) {
        this.urlClickListener = listener;
    }

    public void setOnUnfoldClickListner(OnWeiboSpanClickListener listener) {
        this.unfoldClickListener = listener;
    }

    /** The whole text last given, before any fold. */
    public CharSequence getWeiboFullContent() {
        return fullContent;
    }

    /** Shows the text with its links, cut and given a "show all" when it is foldable and long. */
    public void setWeiboText(CharSequence text) {
        fullContent = text == null ? "" : text;
        SpannableStringBuilder shown = new SpannableStringBuilder(fullContent);
        applyAutolinks(shown);
        if (foldable && WeiboTextUtils.countLength(fullContent) > maxWeiboLength) {
            shown.delete(WeiboTextUtils.indexForLength(shown, maxWeiboLength), shown.length());
            int start = shown.length();
            shown.append(ellipse);
            shown.setSpan(new WeiboClickableSpan(new WeiboSpanEntity(WeiboSpanEntity.TYPE_UNFOLD, ellipse),
                    unfoldClickListener, linkColor), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(shown);
    }

    /** Shows the text with each "@name" of the given users as a link to that user. */
    public void setTextWithUsers(String text, List<AtUserEntity> users) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if ((autolinkType & AUTOLINK_USER) != 0 && users != null) {
            String plain = builder.toString();
            for (AtUserEntity user : users) {
                if (user == null || user.userNickName == null) {
                    continue;
                }
                String at = "@" + user.userNickName;
                for (int i = plain.indexOf(at); i >= 0; i = plain.indexOf(at, i + at.length())) {
                    builder.setSpan(new WeiboClickableSpan(WeiboSpanEntity.ofUserId(String.valueOf(user.userId)),
                            urlClickListener, linkColor), i, i + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        fullContent = builder;
        applyAutolinks(builder);
        setText(builder);
    }

    private void applyAutolinks(SpannableStringBuilder text) {
        if ((autolinkType & AUTOLINK_URL) != 0) {
            Matcher m = Patterns.WEB_URL.matcher(text);
            while (m.find()) {
                text.setSpan(new WeiboClickableSpan(new WeiboSpanEntity(WeiboSpanEntity.TYPE_URL, m.group()),
                        urlClickListener, linkColor), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if ((autolinkType & AUTOLINK_TOPIC) != 0) {
            Matcher m = LinkSpanUtils.TOPIC.matcher(text);
            while (m.find()) {
                text.setSpan(new WeiboClickableSpan(new WeiboSpanEntity(WeiboSpanEntity.TYPE_TOPIC, m.group()),
                        urlClickListener, linkColor), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** A span took this touch, so the click on the view as a whole is dropped. */
    protected void markSpanClicked() {
        spanClicked = true;
    }

    @Override
    public boolean performClick() {
        if (spanClicked) {
            spanClicked = false;
            return true;
        }
        return super.performClick();
    }
}
