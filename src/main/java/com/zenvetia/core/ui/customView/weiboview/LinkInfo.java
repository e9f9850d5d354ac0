package com.zenvetia.core.ui.customView.weiboview;

/**
 * A link found in a text: a web address (type 1), a #topic# (type 3) or a mentioned user.
 */
public class LinkInfo {

    public static final int TYPE_URL = 1;
    public static final int TYPE_TOPIC = 3;

    public final int type;
    /** The linked text as it stands in the text. */
    public final String text;
    /** The address a URL link opens; the text itself for the other types. */
    public final String url;

    public LinkInfo(int type, String text, String url) {
        this.type = type;
        this.text = text;
        this.url = url;
    }
}
