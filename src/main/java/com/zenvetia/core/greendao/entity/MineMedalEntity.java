package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/**
 * A medal of a user: owned or not, shown on the profile or not.
 */
public class MineMedalEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private int medalId;

    private String medalName;

    private String medalRemark;

    private String medalColorUrl;

    private String medalGreyUrl;

    private String medalShareUrl;

    private String medalShareWithoutQrcodeUrl;

    private int isOwn;

    private int isDisplay;

    private String userCurrentData;

    public int getMedalId() {
        return this.medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getMedalName() {
        return this.medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getMedalRemark() {
        return this.medalRemark;
    }

    public void setMedalRemark(String medalRemark) {
        this.medalRemark = medalRemark;
    }

    public String getMedalColorUrl() {
        return this.medalColorUrl;
    }

    public void setMedalColorUrl(String medalColorUrl) {
        this.medalColorUrl = medalColorUrl;
    }

    public String getMedalGreyUrl() {
        return this.medalGreyUrl;
    }

    public void setMedalGreyUrl(String medalGreyUrl) {
        this.medalGreyUrl = medalGreyUrl;
    }

    public String getMedalShareUrl() {
        return this.medalShareUrl;
    }

    public void setMedalShareUrl(String medalShareUrl) {
        this.medalShareUrl = medalShareUrl;
    }

    public String getMedalShareWithoutQrcodeUrl() {
        return this.medalShareWithoutQrcodeUrl;
    }

    public void setMedalShareWithoutQrcodeUrl(String medalShareWithoutQrcodeUrl) {
        this.medalShareWithoutQrcodeUrl = medalShareWithoutQrcodeUrl;
    }

    public int getIsOwn() {
        return this.isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public int getIsDisplay() {
        return this.isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public String getUserCurrentData() {
        return this.userCurrentData;
    }

    public void setUserCurrentData(String userCurrentData) {
        this.userCurrentData = userCurrentData;
    }
}
