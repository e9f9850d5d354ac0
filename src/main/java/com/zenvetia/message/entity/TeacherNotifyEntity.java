package com.zenvetia.message.entity;

import com.zenvetia.core.IKeepEntity;

/** One notice of the head teacher (read from JSON). readFlag 0: not read yet. */
public class TeacherNotifyEntity implements IKeepEntity {

    private String relId;
    private String title;
    private String content;
    private String linkUrl;
    private String createTime;
    private byte readFlag;

    public String getRelId() {
        return relId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public byte getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(byte readFlag) {
        this.readFlag = readFlag;
    }
}
