package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A profile dynamic in the shape of a post, so the post list (PostDetailEntity.parseJsonObject) can show it.
 */
public class UserProfilePostEntity {

    private int postMasterId;

    private String postSubject;

    private String content;

    private String postTime;

    private String createTime;

    private int praiseCount;

    private int isPraise;

    private int replyCount;

    private List<ImageLinkEntity> postLinkList;

    private int userId;

    private int gradeCode;

    private int isVip;

    private String userNickname;

    public UserProfilePostEntity() {
    }

    public UserProfilePostEntity(MyDynamicEntity dynamic, int userId, int gradeCode, int isVip, String userNickname) {
        this.postMasterId = dynamic.getRelId();
        this.postSubject = dynamic.getRelTitle();
        this.content = dynamic.getRelContent();
        this.postTime = dynamic.getCreateTime();
        this.createTime = dynamic.getCreateTime();
        this.praiseCount = dynamic.getPraiseCount();
        this.isPraise = dynamic.getIsPraise();
        this.replyCount = dynamic.getReplyCount();
        this.postLinkList = dynamic.getPostLinkList();
        this.userId = userId;
        this.gradeCode = gradeCode;
        this.isVip = isVip;
        this.userNickname = userNickname;
    }

    public int getPostMasterId() {
        return this.postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public String getPostSubject() {
        return this.postSubject;
    }

    public void setPostSubject(String postSubject) {
        this.postSubject = postSubject;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostTime() {
        return this.postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return this.postLinkList;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGradeCode() {
        return this.gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
    }

    public int getIsVip() {
        return this.isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
