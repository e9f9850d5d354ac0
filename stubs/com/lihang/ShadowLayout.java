// Stand-in for ShadowLayout (com.lihang, not served): a FrameLayout that draws a rounded white card with a
// shadow behind its children. A background that the layout file gives is kept; the platform draws the shadow
// from the view's elevation.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(8 * density);
            setBackground(card);
        }
        if (getElevation() == 0f) {
            setElevation(4 * density);
        }
    }
}
