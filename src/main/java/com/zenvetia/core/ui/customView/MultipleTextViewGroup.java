package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Tags laid out in rows that wrap, each a text; a tap reports the tag's position.
 */
public class MultipleTextViewGroup extends ViewGroup {

    public interface TagClickListener {
        void onTagItemClick(View view, int position);
    }

    private TagClickListener listener;
    private final int spacing;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public void setTextViews(List<String> texts) {
        removeAllViews();
        if (texts == null) {
            return;
        }
        int padH = spacing;
        int padV = spacing / 2;
        for (int i = 0; i < texts.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(texts.get(i));
            tag.setTextSize(13);
            tag.setTextColor(0xFF666666);
            tag.setBackgroundColor(0xFFF2F2F2);
            tag.setPadding(padH, padV, padH, padV);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagItemClick(v, position);
                }
            });
            addView(tag);
        }
    }

    public void setOnMultipleTVItemClickListener(TagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
