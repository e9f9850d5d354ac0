package com.zenvetia.message.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/** A card in a chat bubble: an icon beside a title and a text, over a line with a small image and a label. */
public class ChatCardView extends LinearLayout {

    private final SimpleDraweeView iconView;
    private final TextView titleView;
    private final TextView contentView;
    private final ImageView bottomImageView;
    private final TextView bottomTextView;

    public ChatCardView(Context context) {
        this(context, null);
    }

    public ChatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);
        LinearLayout top = new LinearLayout(context);
        top.setOrientation(HORIZONTAL);
        iconView = new SimpleDraweeView(context);
        LayoutParams iconParams = new LayoutParams(dp(44), dp(44));
        iconParams.rightMargin = dp(8);
        top.addView(iconView, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setMaxLines(3);
        texts.addView(titleView);
        texts.addView(contentView);
        top.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(0, dp(6), 0, 0);
        bottomImageView = new ImageView(context);
        bottom.addView(bottomImageView, new LayoutParams(dp(14), dp(14)));
        bottomTextView = new TextView(context);
        bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        bottomTextView.setPadding(dp(4), 0, 0, 0);
        bottom.addView(bottomTextView);
        addView(bottom);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setContent(int resId) {
        contentView.setText(resId);
    }

    public void setContentViewEllipsize(TextUtils.TruncateAt where) {
        contentView.setEllipsize(where);
    }

    public void setContentVisibile(int visibility) {
        contentView.setVisibility(visibility);
    }

    public void setIconVisibile(int visibility) {
        iconView.setVisibility(visibility);
    }

    public void setIconUrl(String url) {
        iconView.setImageURI(url == null ? "" : url);
    }

    public void setIconRes(int resId) {
        iconView.setImageResource(resId);
    }

    public void setBottomImg(int resId) {
        bottomImageView.setImageResource(resId);
    }

    public void setBottomText(int resId) {
        bottomTextView.setText(resId);
    }

    public void setBottomText(String text) {
        bottomTextView.setText(text);
    }
}
