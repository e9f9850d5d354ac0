package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A question with a page of its answers.
 */
public class AskEntity implements Parcelable {

    public int questionId;

    public int userId;

    public String content;

    public boolean isAnswer;

    public int answerId;

    public List<AnswerEntity> resultList;

    public AskEntity() {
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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsAnswer() {
        return this.isAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

    public int getAnswerId() {
        return this.answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public List<AnswerEntity> getResultList() {
        return this.resultList;
    }

    public void setResultList(List<AnswerEntity> resultList) {
        this.resultList = resultList;
    }

    protected AskEntity(Parcel in) {
        questionId = in.readInt();
        userId = in.readInt();
        content = in.readString();
        isAnswer = in.readByte() != 0;
        answerId = in.readInt();
        resultList = (List<AnswerEntity>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeInt(userId);
        dest.writeString(content);
        dest.writeByte((byte) (isAnswer ? 1 : 0));
        dest.writeInt(answerId);
        dest.writeValue(resultList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AskEntity> CREATOR = new Creator<AskEntity>() {
        @Override
        public AskEntity createFromParcel(Parcel in) {
            return new AskEntity(in);
        }

        @Override
        public AskEntity[] newArray(int size) {
            return new AskEntity[size];
        }
    };
}
