package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * The background of a selected tab: a short bar under the middle of the tab.
 */
public class PermissionHelper extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barHeight;

    public PermissionHelper(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 20 * density;
        barHeight = 3 * density;
        paint.setColor(0xFFCE0000);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float left = b.centerX() - barWidth / 2;
        canvas.drawRoundRect(left, b.bottom - barHeight, left + barWidth, b.bottom, barHeight / 2, barHeight / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
