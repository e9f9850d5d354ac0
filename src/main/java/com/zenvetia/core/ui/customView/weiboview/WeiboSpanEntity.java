package com.zenvetia.core.ui.customView.weiboview;

/**
 * What a clickable span of a WeiboTextView stands for: a web address (type 1), a #topic# (type 3),
 * a user (type 5, the text is the user's id) or the "show all" of a folded text (type 0).
 */
public class WeiboSpanEntity {

    public static final int TYPE_UNFOLD = 0;
    public static final int TYPE_URL = 1;
    public static final int TYPE_TOPIC = 3;
    public static final int TYPE_USER = 5;

    public final int type;
    public final String text;

    public WeiboSpanEntity(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static WeiboSpanEntity ofUserId(String userId) {
        return new WeiboSpanEntity(TYPE_USER, userId);
    }
}
