package com.zenvetia.core.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * The popup of a search page: focusable so its field takes the keyboard, and closed by a touch
 * outside it or the back key.
 */
public class SearchPopupWindow extends PopupWindow {

    public SearchPopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
