package com.zenvetia.core.net.request.callback;

import okhttp3.Response;

/** Hands the body on as text. */
public class StringResponseCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }
}
