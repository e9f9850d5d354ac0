// Stand-in for ShadowLayoutLib's ShadowRelativeLayout (top.limuyang2.shadowlayoutlib, not served): a RelativeLayout that draws
// a rounded white card with a shadow behind its children.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class ShadowRelativeLayout extends RelativeLayout {
    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShadowBackground.apply(this);
    }
}
