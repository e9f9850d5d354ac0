package com.melsanor.internal.imsdk.http.builder;

import android.net.Uri;

/** A GET request's URL with its query parameters. */
public class GetRequestUrlBuilder {

    private final Uri.Builder builder;

    public GetRequestUrlBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public GetRequestUrlBuilder putParams(String key, String value) {
        builder.appendQueryParameter(key, value);
        return this;
    }

    public String build() {
        return builder.build().toString();
    }
}
