package com.melsanor.internal.imsdk.imservice.model;

import org.json.JSONObject;

/** One entry of the friends list the relation service answers with. */
public class FriendModel {

    private final int imUserId;
    private final int userId;
    private final String nickName;
    private final String avatar;
    private final String remark;

    public FriendModel(JSONObject object) {
        JSONObject o = object == null ? new JSONObject() : object;
        imUserId = o.optInt("im_user_id");
        userId = o.optInt("user_id");
        nickName = o.optString("nick_name");
        avatar = o.optString("avatar");
        remark = o.optString("remark");
    }

    public int getImUserId() {
        return imUserId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemark() {
        return remark;
    }
}
