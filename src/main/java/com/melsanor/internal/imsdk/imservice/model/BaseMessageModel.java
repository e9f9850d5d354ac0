package com.melsanor.internal.imsdk.imservice.model;

import java.nio.charset.StandardCharsets;

/**
 * One chat message as the IM link carries it (names and portrait are never null: the protobuf builders refuse null). status: 1 sending, 2 failed, 3 sent or received. created is in
 * seconds.
 */
public class BaseMessageModel {

    private int fromId;
    private int toId;
    private int msgId;
    private int msgType;
    private int displayType;
    private String content;
    private int status;
    private int created;
    private int fromAppUserId;
    private String fromName = "";
    private String toName = "";
    private String realName = "";
    private String portrait = "";
    private int singleChatType;
    private int communityIdentity;
    private int groupIdentity;
    private String extra;

    /** The bytes sent for this message: its content in UTF-8. */
    public byte[] getSendContent() {
        return content == null ? null : content.getBytes(StandardCharsets.UTF_8);
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getFromAppUserId() {
        return fromAppUserId;
    }

    public void setFromAppUserId(int fromAppUserId) {
        this.fromAppUserId = fromAppUserId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getSingleChatType() {
        return singleChatType;
    }

    public void setSingleChatType(int singleChatType) {
        this.singleChatType = singleChatType;
    }

    public int getCommunityIdentity() {
        return communityIdentity;
    }

    public void setCommunityIdentity(int communityIdentity) {
        this.communityIdentity = communityIdentity;
    }

    public int getGroupIdentity() {
        return groupIdentity;
    }

    public void setGroupIdentity(int groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
