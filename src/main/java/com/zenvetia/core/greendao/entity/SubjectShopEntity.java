package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/**
 * A subject of the user's order in the shop, as the learn tab's subject lists show it; liveStatus 1 is live now.
 */
public class SubjectShopEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private long subjectId;

    private String subjectName;

    private int liveStatus;

    private long merchantId;

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public long getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
