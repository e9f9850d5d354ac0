// Part of the stand-in for ShadowLayoutLib (top.limuyang2.shadowlayoutlib, not served): the background its
// layouts draw, a white rounded card whose shadow the platform draws from the view's elevation. A background
// that the layout file gives is kept.
package top.limuyang2.shadowlayoutlib;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class ShadowBackground {
    private ShadowBackground() {
    }

    static void apply(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        if (view.getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(8 * density);
            view.setBackground(card);
        }
        if (view.getElevation() == 0f) {
            view.setElevation(4 * density);
        }
    }
}
