package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An answer to a question.
 */
public class AnswerEntity implements Parcelable {

    public int answerId;

    public int questionId;

    public int userId;

    public String userNickname;

    public String content;

    public String createTime;

    public int praiseCount;

    public int replyCount;

    public boolean isPraise;

    public AnswerEntity() {
    }

    public int getAnswerId() {
        return this.answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraiseCount() {
        return this.praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    protected AnswerEntity(Parcel in) {
        answerId = in.readInt();
        questionId = in.readInt();
        userId = in.readInt();
        userNickname = in.readString();
        content = in.readString();
        createTime = in.readString();
        praiseCount = in.readInt();
        replyCount = in.readInt();
        isPraise = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerId);
        dest.writeInt(questionId);
        dest.writeInt(userId);
        dest.writeString(userNickname);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeInt(praiseCount);
        dest.writeInt(replyCount);
        dest.writeByte((byte) (isPraise ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerEntity> CREATOR = new Creator<AnswerEntity>() {
        @Override
        public AnswerEntity createFromParcel(Parcel in) {
            return new AnswerEntity(in);
        }

        @Override
        public AnswerEntity[] newArray(int size) {
            return new AnswerEntity[size];
        }
    };
}
