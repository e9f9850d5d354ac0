package com.zenvetia.core.greendao.entity;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A user's dynamic (a post or a question) on the profile pages; relType 3 is a question with a reward.
 */
public class MyDynamicEntity {

    private int relId;

    private int relType;

    private String relTitle;

    private String relContent;

    private String createTime;

    private int replyCount;

    private int scores;

    private List<ImageLinkEntity> postLinkList;

    private String userNickname;

    private int isPraise;

    private int praiseCount;

    public int getRelId() {
        return this.relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public int getRelType() {
        return this.relType;
    }

    public void setRelType(int relType) {
        this.relType = relType;
    }

    public String getRelTitle() {
        return this.relTitle;
    }

    public void setRelTitle(String relTitle) {
        this.relTitle = relTitle;
    }

    public String getRelContent() {
        return this.relContent;
    }

    public void setRelContent(String relContent) {
        this.relContent = relContent;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getScores() {
        return this.scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return this.postLinkList;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /** The objects of the array, read by Gson; a null array gives an empty list. */
    public static ArrayList<MyDynamicEntity> parseJSONArray(JSONArray array) {
        ArrayList<MyDynamicEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(gson.fromJson(item.toString(), MyDynamicEntity.class));
            }
        }
        return list;
    }
}
