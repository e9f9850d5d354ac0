package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The no-network view for a part of a page (it sizes to its place in the layout) rather than a
 * whole screen.
 */
public class ZenvetiaNoNetworkWrapLayout extends ZenvetiaNoNetworkLayout {

    public ZenvetiaNoNetworkWrapLayout(Context context) {
        super(context);
    }

    public ZenvetiaNoNetworkWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
