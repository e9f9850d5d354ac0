package com.zenvetia.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started after the splash to fetch the next splash advertisement. The advertisement service is
 * outside the app and nothing in it reads a stored picture, so this stand-in finds none and stops.
 */
public class AdpicGetService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
