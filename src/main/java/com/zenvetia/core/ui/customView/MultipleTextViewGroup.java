package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.ui.FlowLayout;

import java.util.List;

/**
 * Tags laid out in rows that wrap, each a text; a tap reports the tag's position.
 */
public class MultipleTextViewGroup extends FlowLayout {

    public interface TagClickListener {
        void onTagItemClick(View view, int position);
    }

    private TagClickListener listener;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextViews(List<String> texts) {
        removeAllViews();
        if (texts == null) {
            return;
        }
        int padH = (int) (10 * getResources().getDisplayMetrics().density);
        int padV = padH / 2;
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
}
