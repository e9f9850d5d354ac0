package com.zenvetia.core.ui.customView.weiboview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable run of text in the given colour, standing for a WeiboSpanEntity.
 */
public class WeiboClickableSpan extends ClickableSpan {

    private final WeiboSpanEntity entity;
    private final OnWeiboSpanClickListener listener;
    private final int color;

    public WeiboClickableSpan(WeiboSpanEntity entity, OnWeiboSpanClickListener listener, int color) {
        this.entity = entity;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (widget instanceof WeiboTextView) {
            ((WeiboTextView) widget).markSpanClicked();
        }
        if (listener != null) {
            listener.onSpanClick(entity);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
