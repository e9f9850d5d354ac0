package com.zenvetia.core;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a web page in the app's web screen (/app/ZenvetiaWebActivity) with a title and, optionally, its share button. */
public class WebPageBuilder {
    private String url;
    private String title;
    private boolean showShare;

    public WebPageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilder title(String title) {
        this.title = title;
        return this;
    }

    public WebPageBuilder showShare(boolean showShare) {
        this.showShare = showShare;
        return this;
    }

    public void open() {
        ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                .withString("url", url)
                .withString("title", title)
                .withBoolean("isShowShareBtn", showShare)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}
