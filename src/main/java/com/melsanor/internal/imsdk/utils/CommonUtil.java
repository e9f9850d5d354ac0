package com.melsanor.internal.imsdk.utils;

import android.util.Log;

public class CommonUtil {

    /** The IM link's own log of connection events. */
    public static void writeImLog(String text) {
        Log.i("IMLog", text);
    }
}
