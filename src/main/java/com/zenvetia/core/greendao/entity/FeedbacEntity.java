package com.zenvetia.core.greendao.entity;


/**
 * A label of a video feedback.
 */
public class FeedbacEntity {

    private int id;

    private String detail;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
