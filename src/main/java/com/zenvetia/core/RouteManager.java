package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a link that is either a route path ("/bbs/section?albumId=3") or a web address. */
public class RouteManager {
    private static final RouteManager INSTANCE = new RouteManager();

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    public void navigate(Context context, String target, int flags) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (target.startsWith("/")) {
            ARouter.getInstance().build(android.net.Uri.parse(target)).withFlags(flags).navigation(context);
        } else {
            new WebPageBuilder().setUrl(target).open();
        }
    }
}
