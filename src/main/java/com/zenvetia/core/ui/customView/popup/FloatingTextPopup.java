package com.zenvetia.core.ui.customView.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text ("+1") that floats up from a view and fades, as feedback on a tap.
 */
public class FloatingTextPopup extends PopupWindow {

    private static final long DURATION = 600;
    private final TextView textView;

    public FloatingTextPopup(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(0xFFFF5722);
        textView.setTextSize(14);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
    }

    public void setTipText(String text) {
        textView.setText(text);
    }

    /** Shows the text above the anchor, floats it up and fades it out, then closes. */
    public void showAt(View anchor) {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = -anchor.getHeight() - textView.getMeasuredHeight();
        showAsDropDown(anchor, x, y);
        textView.animate().translationY(-textView.getMeasuredHeight()).alpha(0f)
                .setDuration(DURATION).withEndAction(this::dismiss).start();
    }
}
