package com.zenvetia.core.net.request.callback;

/** A JSONObject callback; see {@link ResponseCallback}. */
public class JsonObjectCallback extends ResponseCallback {
}
