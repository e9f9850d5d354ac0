package com.melsanor.internal.imsdk.http.builder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/** A POST body of one JSON object. */
public class JSONRequestBodyBuilder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final JSONObject object = new JSONObject();

    public JSONRequestBodyBuilder putParams(String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public RequestBody build() {
        return RequestBody.create(object.toString(), JSON);
    }
}
