package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class GroupMemberEntity implements Parcelable {

    @Id(autoincrement = true)
    private Long id;

    private int groupId;

    private int userImId;

    private int groupRole;

    private String groupNickName;

    private String nickName;

    private String remark;

    private int identity;

    @Generated(hash = 1141381868)
    public GroupMemberEntity(Long id, int groupId, int userImId, int groupRole, String groupNickName, String nickName, String remark, int identity) {
        this.id = id;
        this.groupId = groupId;
        this.userImId = userImId;
        this.groupRole = groupRole;
        this.groupNickName = groupNickName;
        this.nickName = nickName;
        this.remark = remark;
        this.identity = identity;
    }

    @Generated(hash = 724630056)
    public GroupMemberEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getUserImId() {
        return this.userImId;
    }

    public void setUserImId(int userImId) {
        this.userImId = userImId;
    }

    public int getGroupRole() {
        return this.groupRole;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public String getGroupNickName() {
        return this.groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIdentity() {
        return this.identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    protected GroupMemberEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        groupId = in.readInt();
        userImId = in.readInt();
        groupRole = in.readInt();
        groupNickName = in.readString();
        nickName = in.readString();
        remark = in.readString();
        identity = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(groupId);
        dest.writeInt(userImId);
        dest.writeInt(groupRole);
        dest.writeString(groupNickName);
        dest.writeString(nickName);
        dest.writeString(remark);
        dest.writeInt(identity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupMemberEntity> CREATOR = new Creator<GroupMemberEntity>() {
        @Override
        public GroupMemberEntity createFromParcel(Parcel in) {
            return new GroupMemberEntity(in);
        }

        @Override
        public GroupMemberEntity[] newArray(int size) {
            return new GroupMemberEntity[size];
        }
    };

    /** The muted state (2: muted) as the last forbidden-status request gave it; not stored. */
    @Transient
    private int forbiddenStatus;

    public int getForbiddenStatus() {
        return forbiddenStatus;
    }

    public void setForbiddenStatus(int forbiddenStatus) {
        this.forbiddenStatus = forbiddenStatus;
    }
}
