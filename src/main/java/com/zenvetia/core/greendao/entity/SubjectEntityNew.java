package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject of an order, handed to the learn tab's pages.
 */
public class SubjectEntityNew implements Parcelable {

    private long subjectId;

    private String subjectName;

    private long orderDetailId;

    public SubjectEntityNew() {
    }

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

    public long getOrderDetailId() {
        return this.orderDetailId;
    }

    public void setOrderDetailId(long orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    protected SubjectEntityNew(Parcel in) {
        subjectId = in.readLong();
        subjectName = in.readString();
        orderDetailId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(subjectId);
        dest.writeString(subjectName);
        dest.writeLong(orderDetailId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubjectEntityNew> CREATOR = new Creator<SubjectEntityNew>() {
        @Override
        public SubjectEntityNew createFromParcel(Parcel in) {
            return new SubjectEntityNew(in);
        }

        @Override
        public SubjectEntityNew[] newArray(int size) {
            return new SubjectEntityNew[size];
        }
    };
}
