package com.zenvetia.core.net.request;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Starts every request of the app: post() for a form (or multipart, or JSON) POST, get() for a GET. */
public final class HttpRequestFactory {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private HttpRequestFactory() {
    }

    public static PostRequestBuilder post() {
        return new PostRequestBuilder("POST");
    }

    public static PostRequestBuilder get() {
        return new PostRequestBuilder("GET");
    }

    /** The one OkHttp client every call shares. */
    public static OkHttpClient client() {
        return CLIENT;
    }
}
