package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rating of 0 to 5 shown as five marks, the first {@code level} of them filled.
 */
public class StarView extends View {

    private static final int COUNT = 5;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int level;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(0xFFFFB300);
        empty.setColor(0xFFE0E0E0);
    }

    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(COUNT, level));
        invalidate();
    }

    public int getLevel() {
        return level;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        int gap = size / 3;
        setMeasuredDimension(resolveSize(COUNT * size + (COUNT - 1) * gap, widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float gap = size / 3;
        for (int i = 0; i < COUNT; i++) {
            float cx = i * (size + gap) + size / 2;
            canvas.drawCircle(cx, size / 2, size / 2, i < level ? filled : empty);
        }
    }
}
