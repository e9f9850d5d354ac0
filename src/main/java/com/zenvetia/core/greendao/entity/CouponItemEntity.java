package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon of the user; couponStatus UNACTIVE is one not yet activated.
 */
public class CouponItemEntity implements Parcelable {

    private int couponId;

    private String couponName;

    private String couponStatus;

    private String couponAmount;

    private String beginDate;

    private String endDate;

    public CouponItemEntity() {
    }

    public int getCouponId() {
        return this.couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponAmount() {
        return this.couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    protected CouponItemEntity(Parcel in) {
        couponId = in.readInt();
        couponName = in.readString();
        couponStatus = in.readString();
        couponAmount = in.readString();
        beginDate = in.readString();
        endDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId);
        dest.writeString(couponName);
        dest.writeString(couponStatus);
        dest.writeString(couponAmount);
        dest.writeString(beginDate);
        dest.writeString(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponItemEntity> CREATOR = new Creator<CouponItemEntity>() {
        @Override
        public CouponItemEntity createFromParcel(Parcel in) {
            return new CouponItemEntity(in);
        }

        @Override
        public CouponItemEntity[] newArray(int size) {
            return new CouponItemEntity[size];
        }
    };
}
