package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question the user asked a teacher, with the answer.
 */
public class AskTeacherEntity extends androidx.databinding.BaseObservable implements Parcelable {

    private int id;

    private String questionContent;

    private String answerContent;

    private String teacherName;

    private String imageUrl;

    public AskTeacherEntity() {
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionContent() {
        return this.questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getAnswerContent() {
        return this.answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected AskTeacherEntity(Parcel in) {
        id = in.readInt();
        questionContent = in.readString();
        answerContent = in.readString();
        teacherName = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(questionContent);
        dest.writeString(answerContent);
        dest.writeString(teacherName);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AskTeacherEntity> CREATOR = new Creator<AskTeacherEntity>() {
        @Override
        public AskTeacherEntity createFromParcel(Parcel in) {
            return new AskTeacherEntity(in);
        }

        @Override
        public AskTeacherEntity[] newArray(int size) {
            return new AskTeacherEntity[size];
        }
    };
}
