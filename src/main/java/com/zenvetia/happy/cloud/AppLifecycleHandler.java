package com.zenvetia.happy.cloud;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvetia.core.ManagerCallback;
import com.zenvetia.message.im.manager.SimpleImManager;

/**
 * The app's lifecycle handler, handed to the chat module at start ("lifecycleHandlerInstance"): when the app
 * comes back to the foreground, the IM link is checked and logged in again if it dropped meanwhile.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks, ManagerCallback {

    private SimpleImManager imManager;
    private int started;

    @Override
    public void setImManager(Object manager) {
        imManager = manager instanceof SimpleImManager ? (SimpleImManager) manager : null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && imManager != null) {
            imManager.checkOnlineState();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
