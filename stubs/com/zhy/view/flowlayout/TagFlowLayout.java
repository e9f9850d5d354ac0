// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout, not served): lays its tag views out in
// rows, wrapping when a row is full, as the AndroidTagView stand-in's container does.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import co.lujun.androidtagview.TagContainerLayout;

public class TagFlowLayout extends TagContainerLayout {
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
