package com.zenvetia.core.net.request.callback;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * Hands the body on as text to onResponse; then, when the body is a success answer (rs 1), its
 * resultMessage text to onSuccess.
 */
public class StringResponseCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }

    @Override
    public void dispatchResponse(String response, int id) {
        onResponse(response, id);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("rs") == 1) {
                onSuccess(json.optString("resultMessage"));
            }
        } catch (Exception ignored) {
            // not a JSON answer: nothing to unwrap
        }
    }

    public void onSuccess(String wrapData) {
    }
}
