package com.melsanor.internal.imsdk.http;

import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The SDK's HTTP requests; answers arrive on OkHttp's threads. */
public class SimpleOKHttpManager {

    private static final SimpleOKHttpManager sInst = new SimpleOKHttpManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static SimpleOKHttpManager getInstance() {
        return sInst;
    }

    public void startGetRequest(String url, BaseCallback callback) {
        enqueue(new Request.Builder().url(url).get().build(), callback);
    }

    public void startPostRequest(String url, RequestBody body, BaseCallback callback) {
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private void enqueue(Request request, final BaseCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(-1, e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onResponse(body);
                } else {
                    callback.onError(response.code(), response.message());
                }
            }
        });
    }
}
