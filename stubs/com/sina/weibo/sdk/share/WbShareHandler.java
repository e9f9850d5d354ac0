// Stand-in for the Sina Weibo SDK 4.x (its old API is not served; the served 11.x SDK has other classes).
// Sharing to Weibo can't be had here: a share fails at once, reported to the activity's WbShareCallback.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;
    private boolean unreported;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        unreported = true;
        if (activity instanceof WbShareCallback) {
            unreported = false;
            ((WbShareCallback) activity).onWbShareFail();
        }
    }

    /** Reports the outcome of the last share (it never reached Weibo), unless it was reported already. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (callback != null && unreported) {
            unreported = false;
            callback.onWbShareFail();
        }
    }
}
