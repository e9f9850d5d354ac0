package com.zenvetia.message.im.common;

import android.util.Log;

/** The chat module's log: one line per step, tagged with the class. */
public class LogUtils {

    public static void logInfo(Class<?> clazz, String method, String message) {
        Log.i(clazz.getSimpleName(), method + ": " + message);
    }
}
