package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ChatMessageToUserEntity implements Parcelable {

    @Id(autoincrement = true)
    private Long id;

    private int messageId;

    private int messageType;

    private long toUserId;

    private String fileUrl;

    private String sendTime;

    private String fileName;

    private Long fileSize;

    @Generated(hash = 1619584554)
    public ChatMessageToUserEntity(Long id, int messageId, int messageType, long toUserId, String fileUrl, String sendTime, String fileName, Long fileSize) {
        this.id = id;
        this.messageId = messageId;
        this.messageType = messageType;
        this.toUserId = toUserId;
        this.fileUrl = fileUrl;
        this.sendTime = sendTime;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Generated(hash = 67737283)
    public ChatMessageToUserEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    protected ChatMessageToUserEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        messageId = in.readInt();
        messageType = in.readInt();
        toUserId = in.readLong();
        fileUrl = in.readString();
        sendTime = in.readString();
        fileName = in.readString();
        fileSize = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(messageId);
        dest.writeInt(messageType);
        dest.writeLong(toUserId);
        dest.writeString(fileUrl);
        dest.writeString(sendTime);
        dest.writeString(fileName);
        dest.writeValue(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatMessageToUserEntity> CREATOR = new Creator<ChatMessageToUserEntity>() {
        @Override
        public ChatMessageToUserEntity createFromParcel(Parcel in) {
            return new ChatMessageToUserEntity(in);
        }

        @Override
        public ChatMessageToUserEntity[] newArray(int size) {
            return new ChatMessageToUserEntity[size];
        }
    };
}
