package com.zenvetia.core.greendao.entity;


/**
 * A class of the nice-topic list.
 */
public class NiceTopicListClassifyEntity {

    public int classifyId;

    public String classifyName;

    public int getClassifyId() {
        return this.classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return this.classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }
}
