package com.zenvetia.core.net.request.callback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Hands the body on as a JSONObject. onResponse goes on to onSuccess and onError to onFailure, so a
 * caller overrides whichever pair it uses.
 */
public class ResponseCallback extends Callback<JSONObject> {

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body() == null ? "" : response.body().string();
        return body.trim().isEmpty() ? null : new JSONObject(body);
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        onSuccess(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onFailure(call, e, id);
    }

    public void onSuccess(JSONObject response, int id) {
    }

    public void onFailure(Call call, Exception e, int id) {
    }
}
