package com.zenvetia.core.greendao.entity;


/**
 * A topic of the topic list.
 */
public class TopicListEntity {

    private int topicId;

    private String topicTitle;

    public int getTopicId() {
        return this.topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
