package com.zenvetia.core.ui.customView.weiboview;

public interface OnLinkClickListener {
    void onClick(LinkInfo info);
}
