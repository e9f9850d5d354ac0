package com.zenvetia.happy.cloud;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenvetia.core.utils.AppHolder;
import com.zenvetia.happy.cloud.ui.base.flutterUtils.SDFlutterManager;
import com.zenvetia.router.ParametricModuleInitService;

import java.util.HashMap;
import java.util.Map;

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
        startMessageModule();
        Fresco.initialize(this);
        SDFlutterManager.INSTANCE.registerReceiver2();
    }

    /** The chat module: the IM link starts, and the module gets the lifecycle handler that keeps it logged in. */
    private void startMessageModule() {
        Object module = ARouter.getInstance().build("/message/MessageModuleManager").navigation();
        if (module instanceof ParametricModuleInitService) {
            AppLifecycleHandler lifecycleHandler = new AppLifecycleHandler();
            registerActivityLifecycleCallbacks(lifecycleHandler);
            Map<String, Object> params = new HashMap<>();
            params.put("lifecycleHandlerInstance", lifecycleHandler);
            ((ParametricModuleInitService) module).initWithParams(this, params);
        }
    }
}
