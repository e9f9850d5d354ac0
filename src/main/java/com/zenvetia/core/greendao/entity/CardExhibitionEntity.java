package com.zenvetia.core.greendao.entity;

import androidx.databinding.BaseObservable;

/**
 * A card of the learn tab's header; targetType 1 opens targetUrl, 2 a mini program.
 */
public class CardExhibitionEntity extends BaseObservable {

    private String cardKey;

    private String cardName;

    private int cardSort;

    private boolean remind;

    private int targetType;

    private String targetUrl;

    private String appletsId;

    public String getCardKey() {
        return this.cardKey;
    }

    public void setCardKey(String cardKey) {
        this.cardKey = cardKey;
    }

    public String getCardName() {
        return this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardSort() {
        return this.cardSort;
    }

    public void setCardSort(int cardSort) {
        this.cardSort = cardSort;
    }

    public boolean isRemind() {
        return this.remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getTargetType() {
        return this.targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getAppletsId() {
        return this.appletsId;
    }

    public void setAppletsId(String appletsId) {
        this.appletsId = appletsId;
    }
}
