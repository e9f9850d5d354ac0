package com.zenvetia.core.greendao.imentity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMessageEntity {

    @Id
    private long messageId;

    private int fromImId;

    private int toImId;

    private String content;

    private int contentType;

    private Integer messageType;

    private String messageTime;

    private String fromName;

    private String toName;

    private String realName;

    private String fromPortrait;

    private String fromIdentity;

    private String groupIdentity;

    private String status;

    @Generated(hash = 210195634)
    public ChatMessageEntity(long messageId, int fromImId, int toImId, String content, int contentType, Integer messageType, String messageTime, String fromName, String toName, String realName, String fromPortrait, String fromIdentity, String groupIdentity, String status) {
        this.messageId = messageId;
        this.fromImId = fromImId;
        this.toImId = toImId;
        this.content = content;
        this.contentType = contentType;
        this.messageType = messageType;
        this.messageTime = messageTime;
        this.fromName = fromName;
        this.toName = toName;
        this.realName = realName;
        this.fromPortrait = fromPortrait;
        this.fromIdentity = fromIdentity;
        this.groupIdentity = groupIdentity;
        this.status = status;
    }

    @Generated(hash = 2077977608)
    public ChatMessageEntity() {
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getFromImId() {
        return this.fromImId;
    }

    public void setFromImId(int fromImId) {
        this.fromImId = fromImId;
    }

    public int getToImId() {
        return this.toImId;
    }

    public void setToImId(int toImId) {
        this.toImId = toImId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public Integer getMessageType() {
        return this.messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMessageTime() {
        return this.messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return this.toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFromPortrait() {
        return this.fromPortrait;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public String getFromIdentity() {
        return this.fromIdentity;
    }

    public void setFromIdentity(String fromIdentity) {
        this.fromIdentity = fromIdentity;
    }

    public String getGroupIdentity() {
        return this.groupIdentity;
    }

    public void setGroupIdentity(String groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
