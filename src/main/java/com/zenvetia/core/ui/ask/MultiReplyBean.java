package com.zenvetia.core.ui.ask;

import com.zenvetia.core.IKeepEntity;

/** The reply shown under a question in a list. */
public class MultiReplyBean implements IKeepEntity {

    private String userId;
    private String nickName;
    private String content;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
