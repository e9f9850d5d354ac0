package com.zenvetia.core.greendao.entity;


/**
 * A sign-in card and the coins it gave.
 */
public class SignCardInfoEntity {

    private String signDate;

    private double zenvetiaAmount;

    public String getSignDate() {
        return this.signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public double getZenvetiaAmount() {
        return this.zenvetiaAmount;
    }

    public void setZenvetiaAmount(double zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }
}
