package com.zenvetia.message.entity;

import com.zenvetia.core.IKeepEntity;

/** A subject of a group's coaching: its papers are opened by subject. */
public class GroupCoachEntity implements IKeepEntity {

    private Integer subjectId;
    private String subjectName;
    private int paperCount;

    public Integer getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getPaperCount() {
        return paperCount;
    }
}
