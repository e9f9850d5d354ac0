package com.melsanor.internal.imsdk.common;

import android.content.Context;

/** The application Context the IM SDK works with, handed in by the app before the service starts. */
public class ContextHelper {

    private static volatile Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
