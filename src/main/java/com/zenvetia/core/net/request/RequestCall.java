package com.zenvetia.core.net.request;

import android.os.Handler;
import android.os.Looper;

import com.zenvetia.core.net.request.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A built request. enqueue sends it on OkHttp's threads and reports to the callback on the main thread:
 * onBefore, then onResponse with the parsed body or onError (failure, non-2xx status or unparsable
 * body), then onAfter. A null callback just sends.
 */
public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;
    private final int id;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public RequestCall readTimeOut(long millis) {
        readTimeOut = millis;
        return this;
    }

    public RequestCall writeTimeOut(long millis) {
        writeTimeOut = millis;
        return this;
    }

    /** The same request sent as a POST whose body is value as JSON (a bean the server takes whole). */
    public RequestCall body(Object value) {
        RequestBody body = RequestBody.create(new Gson().toJson(value), MediaType.get("application/json; charset=utf-8"));
        return new RequestCall(request.newBuilder().post(body).build(), id);
    }

    public Request getRequest() {
        return request;
    }

    public Call enqueue(Callback<?> callback) {
        return send(callback);
    }

    private <T> Call send(final Callback<T> callback) {
        OkHttpClient client = HttpRequestFactory.client();
        if (readTimeOut == 0 && callback != null) {
            readTimeOut = callback.timeout();
        }
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        final Call call = client.newCall(request);
        if (callback != null) {
            MAIN.post(() -> callback.onBefore(request, id));
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        deliverError(callback, c, new IOException("HTTP " + r.code() + " for " + request.url()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T value = callback.parseNetworkResponse(r, id);
                    MAIN.post(() -> {
                        callback.dispatchResponse(value, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    deliverError(callback, c, e);
                }
            }
        });
        return call;
    }

    private void deliverError(final Callback<?> callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
