package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class GroupEntity implements Parcelable {

    @Id
    private long groupId;

    private String groupName;

    private int groupStatus;

    private int groupType;

    private int ownerImId;

    private int memberStatus;

    private int disturbStatus;

    private int justShowTeacher;

    private String groupDesc;

    @Generated(hash = 513259977)
    public GroupEntity(long groupId, String groupName, int groupStatus, int groupType, int ownerImId, int memberStatus, int disturbStatus, int justShowTeacher, String groupDesc) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupStatus = groupStatus;
        this.groupType = groupType;
        this.ownerImId = ownerImId;
        this.memberStatus = memberStatus;
        this.disturbStatus = disturbStatus;
        this.justShowTeacher = justShowTeacher;
        this.groupDesc = groupDesc;
    }

    @Generated(hash = 988009189)
    public GroupEntity() {
    }

    public long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupStatus() {
        return this.groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getOwnerImId() {
        return this.ownerImId;
    }

    public void setOwnerImId(int ownerImId) {
        this.ownerImId = ownerImId;
    }

    public int getMemberStatus() {
        return this.memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getDisturbStatus() {
        return this.disturbStatus;
    }

    public void setDisturbStatus(int disturbStatus) {
        this.disturbStatus = disturbStatus;
    }

    public int getJustShowTeacher() {
        return this.justShowTeacher;
    }

    public void setJustShowTeacher(int justShowTeacher) {
        this.justShowTeacher = justShowTeacher;
    }

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    protected GroupEntity(Parcel in) {
        groupId = in.readLong();
        groupName = in.readString();
        groupStatus = in.readInt();
        groupType = in.readInt();
        ownerImId = in.readInt();
        memberStatus = in.readInt();
        disturbStatus = in.readInt();
        justShowTeacher = in.readInt();
        groupDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeInt(groupStatus);
        dest.writeInt(groupType);
        dest.writeInt(ownerImId);
        dest.writeInt(memberStatus);
        dest.writeInt(disturbStatus);
        dest.writeInt(justShowTeacher);
        dest.writeString(groupDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupEntity> CREATOR = new Creator<GroupEntity>() {
        @Override
        public GroupEntity createFromParcel(Parcel in) {
            return new GroupEntity(in);
        }

        @Override
        public GroupEntity[] newArray(int size) {
            return new GroupEntity[size];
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

    /** The group's status under the name the sign-in screen reads it by (2: dismissed). */
    public int getDismissStatus() {
        return groupStatus;
    }
}
