package com.zenvetia.message.entity;

import com.zenvetia.core.IKeepEntity;

/** A homework paper given to a group: which paper and round, the day it was given, and the user's progress. */
public class GroupHomeworkNewEntity implements IKeepEntity {

    private String paperCode;
    private String paperName;
    private Integer roundId;
    private Integer recordId;
    /** 2: done (recordId is the user's answers). */
    private Integer completeStatus;
    private String publishDate;

    public String getPaperCode() {
        return paperCode;
    }

    public String getPaperName() {
        return paperName;
    }

    public Integer getRoundId() {
        return roundId;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Integer getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(Integer completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
