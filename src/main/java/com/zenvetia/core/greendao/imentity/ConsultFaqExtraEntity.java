package com.zenvetia.core.greendao.imentity;

import java.util.List;

/**
 * The extra of a consult FAQ message: where it was asked and the questions related.
 */
public class ConsultFaqExtraEntity {

    private int enterType;

    private Integer questionId;

    private List<GuessQuestionsEntity> relationQuestions;

    public int getEnterType() {
        return this.enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public Integer getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public List<GuessQuestionsEntity> getRelationQuestions() {
        return this.relationQuestions;
    }

    public void setRelationQuestions(List<GuessQuestionsEntity> relationQuestions) {
        this.relationQuestions = relationQuestions;
    }
}
