package com.zenvetia.core.greendao.entity;


/**
 * A post among the search results.
 */
public class SearchResultChildPostEntity {

    private int post_master_id;

    private int user_id;

    private String user_nickname;

    private String image_url;

    private String post_subject;

    private String content;

    private String create_time;

    private String album_parent_name;

    private String externalImageUrl;

    private int isPraise;

    private int praise_count;

    private int reply_count;

    private int shareCount;

    public int getPost_master_id() {
        return this.post_master_id;
    }

    public void setPost_master_id(int post_master_id) {
        this.post_master_id = post_master_id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return this.user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPost_subject() {
        return this.post_subject;
    }

    public void setPost_subject(String post_subject) {
        this.post_subject = post_subject;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAlbum_parent_name() {
        return this.album_parent_name;
    }

    public void setAlbum_parent_name(String album_parent_name) {
        this.album_parent_name = album_parent_name;
    }

    public String getExternalImageUrl() {
        return this.externalImageUrl;
    }

    public void setExternalImageUrl(String externalImageUrl) {
        this.externalImageUrl = externalImageUrl;
    }

    public int getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraise_count() {
        return this.praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getReply_count() {
        return this.reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
