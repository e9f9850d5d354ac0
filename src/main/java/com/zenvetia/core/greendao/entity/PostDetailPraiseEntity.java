package com.zenvetia.core.greendao.entity;


/**
 * A user who praised a post.
 */
public class PostDetailPraiseEntity {

    private int userId;

    private String userNickname;

    private String imageUrl;

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
