package com.zenvetia.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of one colour between the items of a list. orientation is the list's
 * (LinearLayout.VERTICAL, 1: lines between rows; HORIZONTAL, 0: lines between columns); the line is
 * dividerSize pixels thick and, with a margin, inset by it at both ends.
 */
public class RecycleViewLineDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final int margin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewLineDivider(Context context, int orientation, int dividerSize, int color) {
        this(context, orientation, dividerSize, 0, color);
    }

    public RecycleViewLineDivider(Context context, int orientation, int dividerSize, int margin, int color) {
        this.orientation = orientation;
        this.dividerSize = Math.max(0, dividerSize);
        this.margin = Math.max(0, margin);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean vertical() {
        return orientation != 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        if (last) {
            outRect.set(0, 0, 0, 0);
        } else if (vertical()) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (vertical()) {
                float top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin,
                        top + dividerSize, paint);
            } else {
                float left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + margin, left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
