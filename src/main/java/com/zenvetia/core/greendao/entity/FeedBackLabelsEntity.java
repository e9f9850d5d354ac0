package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * The labels a video feedback can carry.
 */
public class FeedBackLabelsEntity {

    private List<FeedbacEntity> labels;

    public List<FeedbacEntity> getLabels() {
        return this.labels;
    }

    public void setLabels(List<FeedbacEntity> labels) {
        this.labels = labels;
    }
}
