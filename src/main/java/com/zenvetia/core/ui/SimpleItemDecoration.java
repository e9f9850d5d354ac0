package com.zenvetia.core.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers between the rows of a vertical list: a line of the given colour and height under each
 * row, inset by the left and right margins. The last row gets one only if asked; with the edge
 * included, the first row also gets the gap above it.
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int leftMargin;
    private final int rightMargin;
    private final boolean showLastDivider;
    private final boolean includeEdge;

    private SimpleItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        height = builder.dividerHeight;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        showLastDivider = builder.showLastDivider;
        includeEdge = builder.includeEdge;
    }

    private boolean hasDivider(int position, int count) {
        return position != RecyclerView.NO_POSITION
                && (position < count - 1 || showLastDivider || includeEdge);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, includeEdge && position == 0 ? height : 0, 0,
                hasDivider(position, count) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (height <= 0 || paint.getColor() == 0) {
            return;
        }
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, count)) {
                continue;
            }
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    public static class Builder {
        private int color;
        private int dividerHeight = 1;
        private int leftMargin;
        private int rightMargin;
        private boolean showLastDivider;
        private boolean includeEdge;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            this.dividerHeight = height;
            return this;
        }

        public Builder setLeftMargin(int margin) {
            this.leftMargin = margin;
            return this;
        }

        public Builder setRightMargin(int margin) {
            this.rightMargin = margin;
            return this;
        }

        /** Whether the last row also gets a divider under it. */
        public Builder setShowLastDivider(boolean show) {
            this.showLastDivider = show;
            return this;
        }

        /** Whether the gap is also kept above the first row and under the last. */
        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public SimpleItemDecoration build() {
            return new SimpleItemDecoration(this);
        }
    }
}
