package com.zenvetia.core.ui.ask;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/** A themed question set: its text and its questions. */
public class ThemeTopicEntity implements IKeepEntity {

    private String content;
    private List<AskItemBean> topics;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<AskItemBean> getTopics() {
        return topics;
    }

    public void setTopics(List<AskItemBean> topics) {
        this.topics = topics;
    }
}
