package com.zenvetia.core.net.request.callback;

/** A JSONObject callback; see {@link ResponseCallback}. */
public class JsonCallback extends ResponseCallback {
}
