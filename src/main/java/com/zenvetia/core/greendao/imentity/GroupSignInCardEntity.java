package com.zenvetia.core.greendao.imentity;

import java.io.Serializable;

/**
 * A group sign-in card as a chat message carries it.
 */
public class GroupSignInCardEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String signInImgUrl;

    private int signInDays;

    private String signInLocation;

    private int signInOrder;

    private String signInAwards;

    public GroupSignInCardEntity() {
    }

    public GroupSignInCardEntity(String signInImgUrl, int signInDays, String signInLocation, int signInOrder) {
        this.signInImgUrl = signInImgUrl;
        this.signInDays = signInDays;
        this.signInLocation = signInLocation;
        this.signInOrder = signInOrder;
    }

    public String getSignInImgUrl() {
        return this.signInImgUrl;
    }

    public void setSignInImgUrl(String signInImgUrl) {
        this.signInImgUrl = signInImgUrl;
    }

    public int getSignInDays() {
        return this.signInDays;
    }

    public void setSignInDays(int signInDays) {
        this.signInDays = signInDays;
    }

    public String getSignInLocation() {
        return this.signInLocation;
    }

    public void setSignInLocation(String signInLocation) {
        this.signInLocation = signInLocation;
    }

    public int getSignInOrder() {
        return this.signInOrder;
    }

    public void setSignInOrder(int signInOrder) {
        this.signInOrder = signInOrder;
    }

    public String getSignInAwards() {
        return this.signInAwards;
    }

    public void setSignInAwards(String signInAwards) {
        this.signInAwards = signInAwards;
    }
}
