package com.zenvetia.message.widget.stickylist;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Section headers over a list: a band with the section's title before the first item of each section, and the
 * current section's band kept at the top while scrolling. Items past the data (e.g. a footer) get none.
 */
public abstract class HeaderDecoration<T> extends RecyclerView.ItemDecoration {

    private final List<T> data = new ArrayList<>();
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int headerHeight = 40;

    protected HeaderDecoration(List<T> data) {
        setData(data);
        background.setColor(0xFFF2F2F2);
        text.setColor(0xFF999999);
        text.setTextSize(28);
    }

    /** The title of the section an item is in. */
    protected abstract String titleOf(T item);

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public void setHeaderColor(int color) {
        background.setColor(color);
    }

    public void setTextColor(int color) {
        text.setColor(color);
    }

    public void setTextSize(int size) {
        text.setTextSize(size);
    }

    public void setHeaderHeight(int height) {
        headerHeight = height;
    }

    private String title(int position) {
        return position >= 0 && position < data.size() ? titleOf(data.get(position)) : null;
    }

    private boolean startsSection(int position) {
        String title = title(position);
        return !TextUtils.isEmpty(title) && (position == 0 || !title.equals(title(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                drawBand(c, parent, child.getTop() - headerHeight, title(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        String title = title(position);
        if (!TextUtils.isEmpty(title)) {
            drawBand(c, parent, 0, title);
        }
    }

    private void drawBand(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, background);
        Paint.FontMetrics fm = text.getFontMetrics();
        c.drawText(title, parent.getPaddingLeft() + headerHeight / 2f, top + (headerHeight - fm.ascent - fm.descent) / 2f, text);
    }
}
