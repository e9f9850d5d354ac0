package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageExtraEntity implements Parcelable {

    @Id
    private long messageId;

    private int contentType;

    private String url;

    private String localPath;

    private int width;

    private int height;

    private int duration;

    private String fileName;

    private long fileSize;

    @Generated(hash = 1276113640)
    public MessageExtraEntity(long messageId, int contentType, String url, String localPath, int width, int height, int duration, String fileName, long fileSize) {
        this.messageId = messageId;
        this.contentType = contentType;
        this.url = url;
        this.localPath = localPath;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Generated(hash = 1621001807)
    public MessageExtraEntity() {
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    protected MessageExtraEntity(Parcel in) {
        messageId = in.readLong();
        contentType = in.readInt();
        url = in.readString();
        localPath = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readInt();
        fileName = in.readString();
        fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeInt(contentType);
        dest.writeString(url);
        dest.writeString(localPath);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(duration);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageExtraEntity> CREATOR = new Creator<MessageExtraEntity>() {
        @Override
        public MessageExtraEntity createFromParcel(Parcel in) {
            return new MessageExtraEntity(in);
        }

        @Override
        public MessageExtraEntity[] newArray(int size) {
            return new MessageExtraEntity[size];
        }
    };
}
