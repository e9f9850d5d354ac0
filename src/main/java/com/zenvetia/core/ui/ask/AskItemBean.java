package com.zenvetia.core.ui.ask;

import com.zenvetia.core.IKeepEntity;

/** One question of a Q&A list, with its best reply when it has one. */
public class AskItemBean implements IKeepEntity {

    private int id;
    private int userId;
    private String nickName;
    private String content;
    private String createTime;
    private Integer hits;
    private Integer replyNum;
    private String tagName;
    private String picUrls;
    /** 1 once the user has opened the question. */
    private Integer read;
    /** 1 for a themed question set, 0 for a question. */
    private Integer isThemeTopic;
    private MultiReplyBean reply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getHits() {
        return hits;
    }

    public void setHits(Integer hits) {
        this.hits = hits;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public Integer isRead() {
        return read;
    }

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Integer isThemeTopic() {
        return isThemeTopic;
    }

    public void setThemeTopic(Integer isThemeTopic) {
        this.isThemeTopic = isThemeTopic;
    }

    public MultiReplyBean getReply() {
        return reply;
    }

    public void setReply(MultiReplyBean reply) {
        this.reply = reply;
    }
}
