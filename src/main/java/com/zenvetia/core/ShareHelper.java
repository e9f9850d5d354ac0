package com.zenvetia.core;

/** A page to read (start) or to pass on (share): share opens it with the web screen's share button. */
public class ShareHelper {
    private final WebPageBuilder page = new WebPageBuilder();

    public void setUrl(String url) {
        page.setUrl(url);
    }

    public void setTitle(String title) {
        page.title(title);
    }

    public void start() {
        page.showShare(false).open();
    }

    public void share() {
        page.showShare(true).open();
    }
}
