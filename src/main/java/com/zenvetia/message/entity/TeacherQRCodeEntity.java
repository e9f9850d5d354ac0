package com.zenvetia.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

/**
 * The head teacher's WeChat QR code (read from JSON). bindStatus: 0 not added yet, 1 added, 2 asked today
 * (kept for the day).
 */
public class TeacherQRCodeEntity implements IKeepEntity, Parcelable {

    private int bindStatus;
    private String qrCodeUrl;
    private String data;

    /** What is kept of it on the device: the status and the day it was asked. */
    public static class TeacherQRCodeConv implements IKeepEntity {
        private int bindStatus;
        private String data;

        public int getBindStatus() {
            return bindStatus;
        }

        public String getData() {
            return data;
        }
    }

    public TeacherQRCodeConv converEntity() {
        TeacherQRCodeConv conv = new TeacherQRCodeConv();
        conv.bindStatus = bindStatus;
        conv.data = data;
        return conv;
    }

    public TeacherQRCodeEntity() {
    }

    protected TeacherQRCodeEntity(Parcel in) {
        bindStatus = in.readInt();
        qrCodeUrl = in.readString();
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bindStatus);
        dest.writeString(qrCodeUrl);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TeacherQRCodeEntity> CREATOR = new Creator<TeacherQRCodeEntity>() {
        @Override
        public TeacherQRCodeEntity createFromParcel(Parcel in) {
            return new TeacherQRCodeEntity(in);
        }

        @Override
        public TeacherQRCodeEntity[] newArray(int size) {
            return new TeacherQRCodeEntity[size];
        }
    };

    public int getBindStatus() {
        return bindStatus;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getData() {
        return data;
    }
}
