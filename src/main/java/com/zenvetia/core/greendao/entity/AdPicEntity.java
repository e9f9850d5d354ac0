package com.zenvetia.core.greendao.entity;


/**
 * The splash advertisement.
 */
public class AdPicEntity implements java.io.Serializable {

    private int id;

    private String picUrl;

    private String linkUrl;

    private int showSeconds;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getShowSeconds() {
        return this.showSeconds;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }
}
