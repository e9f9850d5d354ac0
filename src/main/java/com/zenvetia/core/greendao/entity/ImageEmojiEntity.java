package com.zenvetia.core.greendao.entity;


/**
 * An image emoji of the chat.
 */
public class ImageEmojiEntity {

    private String picUrl;

    private String content;

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
