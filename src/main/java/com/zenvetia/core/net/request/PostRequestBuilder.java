package com.zenvetia.core.net.request;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zenvetia.core.net.NetEnv;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Collects url, parameters, headers and files of one request. A url that is not absolute is taken
 * relative to {@link NetEnv#getBaseApiUrl()}. POST parameters go as a form, as multipart once a file
 * is added, or as one JSON object after {@link #asJson()}; GET parameters go in the query.
 */
public class PostRequestBuilder {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    private final String method;
    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Object[]> files = new ArrayList<>();
    private boolean json;
    private boolean multipart;
    private Object tag;
    private int id;

    PostRequestBuilder(String method) {
        this.method = method;
    }

    public PostRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** host and path joined with exactly one slash between them. */
    public PostRequestBuilder url(String host, String path) {
        String h = host == null ? "" : host;
        String p = path == null ? "" : path;
        if (h.endsWith("/") && p.startsWith("/")) {
            p = p.substring(1);
        } else if (!h.isEmpty() && !h.endsWith("/") && !p.startsWith("/")) {
            p = "/" + p;
        }
        return url(h + p);
    }

    /** A null value is left out. */
    public PostRequestBuilder addParam(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequestBuilder params(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                addParam(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public PostRequestBuilder addHeader(String name, String value) {
        if (name != null && value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public PostRequestBuilder addFile(String name, String fileName, File file) {
        files.add(new Object[]{name, fileName, file});
        return this;
    }

    /** Sends the parameters as one JSON object instead of a form. */
    public PostRequestBuilder asJson() {
        json = true;
        return this;
    }

    /** Sends the parameters as multipart/form-data even without a file. */
    public PostRequestBuilder multipart() {
        multipart = true;
        return this;
    }

    /** The tag (usually the calling context) the OkHttp call carries. */
    public PostRequestBuilder withContext(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequestBuilder id(int id) {
        this.id = id;
        return this;
    }

    /** Channel, system and app version, as the app's requests send them. */
    public PostRequestBuilder addAppInfo(Context context) {
        addParam("channelCode", NetEnv.APP_CHANNEL_CODE);
        addParam("osVersion", "Android-" + Build.VERSION.SDK_INT);
        addParam("appVersion", versionName(context));
        return this;
    }

    /** The signed-in user's id as the userId parameter. */
    public PostRequestBuilder putUserId(Context context) {
        return addParam("userId", com.zenvetia.core.utils.UserUtils.getUserId(context));
    }

    /** The signed-in user's id under the given parameter name, for calls made without a context. */
    public PostRequestBuilder putUserId(String key) {
        return addParam(key, com.zenvetia.core.utils.UserUtils.getUserId(com.zenvetia.core.utils.AppHolder.getInstance().getContext()));
    }

    /** The signed-in user: userId. */
    public PostRequestBuilder addUserParams(Context context) {
        return putUserId(context);
    }

    /** What the app's session sends with a user's changes: channel, system and app version. */
    public PostRequestBuilder addSessionParams(Context context) {
        return addAppInfo(context);
    }

    /** Channel and system version, for calls made without a context. */
    public PostRequestBuilder addCommonParams() {
        addParam("channelCode", NetEnv.APP_CHANNEL_CODE);
        addParam("osVersion", "Android-" + Build.VERSION.SDK_INT);
        return this;
    }

    /** Channel and system version as headers, as the app's JSON calls send them. */
    public PostRequestBuilder addCommonHeaders() {
        addHeader("channelCode", NetEnv.APP_CHANNEL_CODE);
        addHeader("osVersion", "Android-" + Build.VERSION.SDK_INT);
        return this;
    }

    /** The signed-in user's id as the header named key (empty when signed out or before the app starts). */
    public PostRequestBuilder headerKey(String key) {
        Application app = com.zenvetia.core.utils.AppHolder.getInstance().getApplication();
        addHeader(key, app == null ? "" : com.zenvetia.core.utils.UserUtils.getUserId(app));
        return this;
    }

    /** Device model and operating system. */
    public PostRequestBuilder addDeviceInfo(Context context) {
        addParam("deviceModel", Build.MANUFACTURER + " " + Build.MODEL);
        addParam("os", "android");
        return this;
    }

    public RequestCall build() {
        return new RequestCall(toRequest(), id);
    }

    Request toRequest() {
        String full = url == null ? "" : url;
        if (!full.startsWith("http://") && !full.startsWith("https://")) {
            String base = NetEnv.getBaseApiUrl();
            full = base + (full.startsWith("/") ? full.substring(1) : full);
        }
        Request.Builder b = new Request.Builder().headers(Headers.of(headers));
        if (tag != null) {
            b.tag(Object.class, tag);
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder u = HttpUrl.get(full).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                u.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return b.url(u.build()).get().build();
        }
        return b.url(full).post(body()).build();
    }

    private RequestBody body() {
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                m.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Object[] f : files) {
                m.addFormDataPart((String) f[0], (String) f[1], RequestBody.create((File) f[2], STREAM));
            }
            return m.build();
        }
        if (json) {
            return RequestBody.create(new JSONObject(params).toString(), JSON);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return form.build();
    }

    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
