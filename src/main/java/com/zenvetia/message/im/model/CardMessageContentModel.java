package com.zenvetia.message.im.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The content of a card message: {"type", "title", "content", "logo", "url", "params"}. */
public class CardMessageContentModel {

    private int type = -1;
    private String title;
    private String content;
    private String logo;
    private String url;
    private String params;

    public CardMessageContentModel(String body) {
        try {
            JSONObject o = new JSONObject(body == null ? "" : body);
            type = o.optInt("type", -1);
            title = o.optString("title");
            content = o.optString("content");
            logo = o.optString("logo");
            url = o.optString("url");
            Object p = o.opt("params");
            params = p == null ? "" : p.toString();
        } catch (JSONException e) {
            content = body;
        }
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }
}
