// Stand-in for ShadowLayoutLib's ShadowConstraintLayout (top.limuyang2.shadowlayoutlib, not served): a ConstraintLayout that draws
// a rounded white card with a shadow behind its children.
package top.limuyang2.shadowlayoutlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShadowConstraintLayout extends ConstraintLayout {
    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShadowBackground.apply(this);
    }
}
