package com.melsanor.internal.imsdk.http.callback;

/** The answer to one HTTP request: its body, or an error code (the HTTP status, or -1 when nothing came). */
public abstract class BaseCallback {

    public abstract void onResponse(String response);

    public abstract void onError(int code, String message);
}
