package com.zenvetia.core;

import com.alibaba.android.arouter.launcher.ARouter;

/** Sharing into a chat: the address book (/message/AddrBookActivity) picks the chat and sends the card. */
public class ShareRouter {

    public static void startShare(String title, String content, String imageUrl, String url, String extra, int shareType) {
        ARouter.getInstance().build("/message/AddrBookActivity")
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .withString("shareImageUrl", imageUrl)
                .withString("shareUrl", url)
                .withString("shareExtra", extra)
                .withInt("shareType", shareType)
                .navigation();
    }

    /** A chat card of the given IM type whose params (JSON) say what it opens. */
    public static void shareToChat(int cardType, int shareType, String params, String title, String content) {
        ARouter.getInstance().build("/message/AddrBookActivity")
                .withInt("cardType", cardType)
                .withInt("shareType", shareType)
                .withString("shareParams", params)
                .withString("shareTitle", title)
                .withString("shareContent", content)
                .navigation();
    }
}
