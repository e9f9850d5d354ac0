package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GroupBulletinEntity implements Parcelable {

    @Id
    private long groupId;

    private String content;

    @Generated(hash = 368391724)
    public GroupBulletinEntity(long groupId, String content) {
        this.groupId = groupId;
        this.content = content;
    }

    @Generated(hash = 1341219402)
    public GroupBulletinEntity() {
    }

    public long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    protected GroupBulletinEntity(Parcel in) {
        groupId = in.readLong();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupBulletinEntity> CREATOR = new Creator<GroupBulletinEntity>() {
        @Override
        public GroupBulletinEntity createFromParcel(Parcel in) {
            return new GroupBulletinEntity(in);
        }

        @Override
        public GroupBulletinEntity[] newArray(int size) {
            return new GroupBulletinEntity[size];
        }
    };
}
