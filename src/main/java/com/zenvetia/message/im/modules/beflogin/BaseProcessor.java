package com.zenvetia.message.im.modules.beflogin;

import android.content.Context;

import org.json.JSONObject;

/** One kind of data the pre-login sync brings: the sync's answer holds it under {@link #getProcessorType()}. */
public abstract class BaseProcessor {

    protected Context mContext;

    public abstract String getProcessorType();

    public abstract void process(JSONObject jsonObject);
}
