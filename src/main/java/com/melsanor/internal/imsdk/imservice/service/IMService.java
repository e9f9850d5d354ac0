package com.melsanor.internal.imsdk.imservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.imservice.manager.IMHeartBeatManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;

/** Keeps the IM link: dials the message server when started, and closes the link when destroyed. */
public class IMService extends Service {

    public static boolean sIsStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (ContextHelper.getContext() == null) {
            ContextHelper.setContext(getApplicationContext());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sIsStarted = true;
        IMSocketManager.instance().connectMsgServer();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        sIsStarted = false;
        IMHeartBeatManager.instance().reset();
        IMSocketManager.instance().reset();
        super.onDestroy();
    }
}
