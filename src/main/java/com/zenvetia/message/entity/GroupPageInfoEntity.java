package com.zenvetia.message.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.BR;

import java.util.List;

/**
 * A group's page as groupChat/getGroupPageInfo gives it: type, ranks, the team group's name, portrait and creator.
 * The details screen's binding shows its ranks, and is told when they change.
 */
public class GroupPageInfoEntity extends BaseObservable implements IKeepEntity {

    /** One of the group's ranks shown as a circle: its type (a GroupRankType's) and its value. */
    public static class DistributeEntity implements IKeepEntity {
        private int type;
        private String name;
        private String value;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private int groupType;
    private String imageUrl;
    private List<DistributeEntity> classAffect;
    private int isConcern;
    private int member;
    @SerializedName("isShowStudyReport")
    private int mIsShowStudyReport;
    @SerializedName("groupName")
    private String mGroupName;
    @SerializedName("groupDesp")
    private String mGroupDesp;
    @SerializedName("groupPortrait")
    private String mGroupPortrait;
    @SerializedName("subjectName")
    private String mSubjectName;
    @SerializedName("memberList")
    private List<GroupMemberEntity> mMemberList;
    @SerializedName("isGroupDismissed")
    private boolean mIsGroupDismissed;
    @SerializedName("createrImId")
    private int mCreaterImId;
    @SerializedName("createrNickName")
    private String mCreaterNickName;
    @SerializedName("createrPortrait")
    private String mCreaterPortrait;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public List<DistributeEntity> getClassAffect() {
        return classAffect;
    }

    public void setClassAffect(List<DistributeEntity> classAffect) {
        this.classAffect = classAffect;
        notifyPropertyChanged(BR.classAffect);
    }

    public int getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(int isConcern) {
        this.isConcern = isConcern;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getmIsShowStudyReport() {
        return mIsShowStudyReport;
    }

    public void setmIsShowStudyReport(int isShowStudyReport) {
        this.mIsShowStudyReport = isShowStudyReport;
    }

    public String getmGroupName() {
        return mGroupName;
    }

    public void setmGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    public String getmGroupDesp() {
        return mGroupDesp;
    }

    public void setmGroupDesp(String groupDesp) {
        this.mGroupDesp = groupDesp;
    }

    public String getmGroupPortrait() {
        return mGroupPortrait;
    }

    public void setmGroupPortrait(String groupPortrait) {
        this.mGroupPortrait = groupPortrait;
    }

    public String getmSubjectName() {
        return mSubjectName;
    }

    public void setmSubjectName(String subjectName) {
        this.mSubjectName = subjectName;
    }

    public List<GroupMemberEntity> getMemberList() {
        return mMemberList;
    }

    public void setmMemberList(List<GroupMemberEntity> memberList) {
        this.mMemberList = memberList;
    }

    public boolean getmIsGroupDismissed() {
        return mIsGroupDismissed;
    }

    public void setmIsGroupDismissed(boolean groupDismissed) {
        this.mIsGroupDismissed = groupDismissed;
    }

    public int getmCreaterImId() {
        return mCreaterImId;
    }

    public void setmCreaterImId(int createrImId) {
        this.mCreaterImId = createrImId;
    }

    public String getmCreaterNickName() {
        return mCreaterNickName;
    }

    public void setmCreaterNickName(String createrNickName) {
        this.mCreaterNickName = createrNickName;
    }

    public String getmCreaterPortrait() {
        return mCreaterPortrait;
    }

    public void setmCreaterPortrait(String createrPortrait) {
        this.mCreaterPortrait = createrPortrait;
    }
}
