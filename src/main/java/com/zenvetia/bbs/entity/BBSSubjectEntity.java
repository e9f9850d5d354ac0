package com.zenvetia.bbs.entity;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A subject (专题) of the community's 精选 tab: its title, picture and how many joined in. */
public class BBSSubjectEntity {
    private int subjectId;
    private String subjectTitle;
    private String subjectImage;
    private int discussCount;

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public static BBSSubjectEntity parseJsonObject(JSONObject json) {
        BBSSubjectEntity entity = new BBSSubjectEntity();
        entity.subjectId = json.optInt("subjectId");
        entity.subjectTitle = json.optString("subjectTitle");
        entity.subjectImage = json.optString("subjectImage");
        entity.discussCount = json.optInt("discussCount");
        return entity;
    }

    /** Entries that are no objects are left out; a null array gives an empty list. */
    public static List<BBSSubjectEntity> parseJsonArray(JSONArray array) {
        List<BBSSubjectEntity> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                list.add(parseJsonObject(json));
            }
        }
        return list;
    }

    /** How many took part, as the row shows it: "1.2万人参与" from ten thousand on. */
    public static String getChatNum(Context context, BBSSubjectEntity subject) {
        int count = subject.getDiscussCount();
        String number = count >= 10000 ? String.format(java.util.Locale.ROOT, "%.1f万", count / 10000f) : String.valueOf(count);
        return number + "人参与";
    }
}
