package com.zenvetia.core.greendao.entity;


/**
 * A question among the search results, with its first answer.
 */
public class SearchResultChildQaEntity {

    private int question_id;

    private int user_id;

    private String user_nickname;

    private String imageUrl;

    private String content;

    private String create_time;

    private String answerContent;

    private String answerUserNickname;

    private String answerExternalImageUrl;

    private int answerCount;

    private int discussCount;

    public int getQuestion_id() {
        return this.question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return this.user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAnswerContent() {
        return this.answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerUserNickname() {
        return this.answerUserNickname;
    }

    public void setAnswerUserNickname(String answerUserNickname) {
        this.answerUserNickname = answerUserNickname;
    }

    public String getAnswerExternalImageUrl() {
        return this.answerExternalImageUrl;
    }

    public void setAnswerExternalImageUrl(String answerExternalImageUrl) {
        this.answerExternalImageUrl = answerExternalImageUrl;
    }

    public int getAnswerCount() {
        return this.answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getDiscussCount() {
        return this.discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }
}
