package com.zenvetia.happy.cloud;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenvetia.core.utils.AppHolder;
import com.zenvetia.happy.cloud.ui.base.flutterUtils.SDFlutterManager;

/**
 * The Application: sets the app holder that core and the modules read, the router, the image loader and
 * the receiver that opens Flutter pages.
 * SDKs that need the user's consent start in LaunchingActivity after it.
 */
public class ZenvetiaApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.getInstance().init(this);
        ARouter.init(this);
        Fresco.initialize(this);
        SDFlutterManager.INSTANCE.registerReceiver2();
    }
}
