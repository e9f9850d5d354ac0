package com.zenvetia.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;

import java.util.ArrayList;
import java.util.List;

/** One card of the consult chat's top FAQ: a kind of question and its first questions (read from JSON). */
public class CardQuestionDtosEntity implements IKeepEntity, Parcelable {

    private String cardTypeId;
    private String cardType;
    private List<GuessQuestionsEntity> guessQuestions;

    public CardQuestionDtosEntity() {
    }

    protected CardQuestionDtosEntity(Parcel in) {
        cardTypeId = in.readString();
        cardType = in.readString();
        guessQuestions = in.createTypedArrayList(GuessQuestionsEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardTypeId);
        dest.writeString(cardType);
        dest.writeTypedList(guessQuestions == null ? new ArrayList<>() : guessQuestions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardQuestionDtosEntity> CREATOR = new Creator<CardQuestionDtosEntity>() {
        @Override
        public CardQuestionDtosEntity createFromParcel(Parcel in) {
            return new CardQuestionDtosEntity(in);
        }

        @Override
        public CardQuestionDtosEntity[] newArray(int size) {
            return new CardQuestionDtosEntity[size];
        }
    };

    public String getCardTypeId() {
        return cardTypeId;
    }

    public String getCardType() {
        return cardType;
    }

    public List<GuessQuestionsEntity> getGuessQuestions() {
        return guessQuestions;
    }
}
