// Stand-in for the Sina Weibo SDK 4.x (its old API is not served; the served 11.x SDK has other classes).
// Weibo sign-in and sharing are services that can't be had here: every call reports them as not available.
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class WbSdk {
    static final String WEIBO_PACKAGE = "com.sina.weibo";

    /** True when the Weibo app is installed on the device. */
    public static boolean isWbInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
