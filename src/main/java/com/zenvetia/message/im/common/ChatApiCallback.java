package com.zenvetia.message.im.common;

import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.callback.JsonCallback;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * An answer of the chat service's API: code 0 (or none) is done, any other code (or a failed request, -1) is
 * refused with the answer's msg.
 */
public abstract class ChatApiCallback extends JsonCallback {

    /** The address of a path of the chat service's API. */
    public static String url(String path) {
        return ApiConfig.getBaseUrl() + ApiConfig.apiPath() + path;
    }

    public abstract void onOk(JSONObject json);

    public void onFail(int code, String msg) {
    }

    @Override
    public final void onResponse(JSONObject json, int id) {
        int code = json == null ? -1 : json.optInt("code", 0);
        if (code == 0) {
            onOk(json);
        } else {
            onFail(code, json == null ? "" : json.optString("msg"));
        }
    }

    @Override
    public final void onError(Call call, Exception e, int id) {
        onFail(-1, e == null ? "" : e.getMessage());
    }
}
