package com.zenvetia.core.span.at;

import com.zenvetia.core.ui.customView.weiboview.LinkInfo;

/**
 * A mentioned user ("@name") in a text.
 */
public class AtLinkInfo extends LinkInfo {

    public static final int TYPE_AT = 2;

    public final AtUserEntity userInfo;

    public AtLinkInfo(String text, AtUserEntity userInfo) {
        super(TYPE_AT, text, text);
        this.userInfo = userInfo;
    }
}
