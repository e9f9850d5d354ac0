// Stand-in for ShadowLayoutLib's ShadowLinearLayout (top.limuyang2.shadowlayoutlib, not served): a LinearLayout that draws
// a rounded white card with a shadow behind its children.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShadowBackground.apply(this);
    }
}
