package com.zenvetia.core.net.request.callback;

import org.json.JSONArray;

import okhttp3.Response;

/** Hands the body on as a JSONArray. */
public class JsonArrayCallback extends Callback<JSONArray> {

    @Override
    public JSONArray parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body() == null ? "" : response.body().string();
        return body.trim().isEmpty() ? null : new JSONArray(body);
    }
}
