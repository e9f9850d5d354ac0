package com.zenvetia.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's own scheme links from web pages: the "param" JSON names a route ("path") and the extras
 * the screen reads; backToHome is handed on so the screen returns to home when closed.
 */
public class SchemeRouter {

    public static void handleScheme(Context context, String json, boolean backToHome) {
        JSONObject param;
        try {
            param = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String path = param.optString("path");
        if (TextUtils.isEmpty(path)) {
            String url = param.optString("url");
            if (!TextUtils.isEmpty(url)) {
                new WebPageBuilder().setUrl(url).title(param.optString("title")).open();
            }
            return;
        }
        Postcard postcard = ARouter.getInstance().build(path).withBoolean("clickBackToHome", backToHome);
        for (Iterator<String> keys = param.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = param.opt(key);
            if ("path".equals(key)) {
                continue;
            }
            if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else {
                postcard.withString(key, String.valueOf(value));
            }
        }
        postcard.navigation(context);
    }
}
