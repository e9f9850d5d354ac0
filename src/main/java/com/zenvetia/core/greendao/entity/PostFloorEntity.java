package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenvetia.core.span.at.AtUserEntity;
import java.util.List;

/**
 * A floor (a reply) of a post, as the floor list and the floor screen show it.
 */
public class PostFloorEntity implements Parcelable {

    private int postSlaveId;

    private int postMasterId;

    private int postMasterUserId;

    private int userId;

    private String userNickname;

    private boolean isVip;

    private boolean teacher;

    private String content;

    private String richText;

    private int postFloor;

    private String postTime;

    private int praiseCount;

    private int isPraise;

    private int replyCount;

    private List<ImageLinkEntity> postLinkList;

    private List<AtUserEntity> userInfoList;

    public PostFloorEntity() {
    }

    public int getPostSlaveId() {
        return this.postSlaveId;
    }

    public void setPostSlaveId(int postSlaveId) {
        this.postSlaveId = postSlaveId;
    }

    public int getPostMasterId() {
        return this.postMasterId;
    }

    public void setPostMasterId(int postMasterId) {
        this.postMasterId = postMasterId;
    }

    public int getPostMasterUserId() {
        return this.postMasterUserId;
    }

    public void setPostMasterUserId(int postMasterUserId) {
        this.postMasterUserId = postMasterUserId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return this.userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public boolean getIsVip() {
        return this.isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean isTeacher() {
        return this.teacher;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRichText() {
        return this.richText;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public int getPostFloor() {
        return this.postFloor;
    }

    public void setPostFloor(int postFloor) {
        this.postFloor = postFloor;
    }

    public String getPostTime() {
        return this.postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public List<ImageLinkEntity> getPostLinkList() {
        return this.postLinkList;
    }

    public void setPostLinkList(List<ImageLinkEntity> postLinkList) {
        this.postLinkList = postLinkList;
    }

    public List<AtUserEntity> getUserInfoList() {
        return this.userInfoList;
    }

    public void setUserInfoList(List<AtUserEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }

    protected PostFloorEntity(Parcel in) {
        postSlaveId = in.readInt();
        postMasterId = in.readInt();
        postMasterUserId = in.readInt();
        userId = in.readInt();
        userNickname = in.readString();
        isVip = in.readByte() != 0;
        teacher = in.readByte() != 0;
        content = in.readString();
        richText = in.readString();
        postFloor = in.readInt();
        postTime = in.readString();
        praiseCount = in.readInt();
        isPraise = in.readInt();
        replyCount = in.readInt();
        postLinkList = (List<ImageLinkEntity>) in.readValue(getClass().getClassLoader());
        userInfoList = (List<AtUserEntity>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postSlaveId);
        dest.writeInt(postMasterId);
        dest.writeInt(postMasterUserId);
        dest.writeInt(userId);
        dest.writeString(userNickname);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (teacher ? 1 : 0));
        dest.writeString(content);
        dest.writeString(richText);
        dest.writeInt(postFloor);
        dest.writeString(postTime);
        dest.writeInt(praiseCount);
        dest.writeInt(isPraise);
        dest.writeInt(replyCount);
        dest.writeValue(postLinkList);
        dest.writeValue(userInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostFloorEntity> CREATOR = new Creator<PostFloorEntity>() {
        @Override
        public PostFloorEntity createFromParcel(Parcel in) {
            return new PostFloorEntity(in);
        }

        @Override
        public PostFloorEntity[] newArray(int size) {
            return new PostFloorEntity[size];
        }
    };
}
