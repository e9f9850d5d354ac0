package com.zenvetia.core.ui.customView.weiboview;

public interface OnWeiboSpanClickListener {
    void onSpanClick(WeiboSpanEntity spanEntity);
}
