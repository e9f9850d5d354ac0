package com.zenvetia.core.net.request.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of every request callback. {@link #parseNetworkResponse} runs on the network thread; onBefore,
 * onResponse, onError and onAfter run on the main thread. id is the request id the call was built with.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** A read timeout in ms this callback's call needs; 0 keeps the default. */
    public long timeout() {
        return 0;
    }

    /** Turns a successful (2xx) response into the value handed to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(T response, int id) {
    }

    /** Called on the main thread with the parsed value; hands it to onResponse. */
    public void dispatchResponse(T response, int id) {
        onResponse(response, id);
    }
}
