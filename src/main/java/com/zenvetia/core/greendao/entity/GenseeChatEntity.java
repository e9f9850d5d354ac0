package com.zenvetia.core.greendao.entity;


/**
 * A chat line of a live (or replay) room.
 */
public class GenseeChatEntity {

    private String senderName;

    private String content;

    private long time;

    public String getSenderName() {
        return this.senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
