package com.zenvetia.core.greendao.imentity;


/**
 * A robot's answer in a consult chat.
 */
public class ConsultRobotAnswerEntity {

    private String answer;

    private Integer answerType;

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getAnswerType() {
        return this.answerType;
    }

    public void setAnswerType(Integer answerType) {
        this.answerType = answerType;
    }
}
