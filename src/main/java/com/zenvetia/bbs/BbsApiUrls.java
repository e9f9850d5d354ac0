package com.zenvetia.bbs;

/** Community endpoint paths, relative to the API base url. */
public final class BbsApiUrls {

    public static final String FEED_LIST = "mobile_um/feed/feedList";

    private BbsApiUrls() {
    }
}
