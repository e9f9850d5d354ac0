package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift of the user.
 */
public class MyGiftEntity implements Parcelable {

    private int id;

    private String giftName;

    private String giftImage;

    private String createTime;

    public MyGiftEntity() {
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return this.giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    protected MyGiftEntity(Parcel in) {
        id = in.readInt();
        giftName = in.readString();
        giftImage = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(giftName);
        dest.writeString(giftImage);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyGiftEntity> CREATOR = new Creator<MyGiftEntity>() {
        @Override
        public MyGiftEntity createFromParcel(Parcel in) {
            return new MyGiftEntity(in);
        }

        @Override
        public MyGiftEntity[] newArray(int size) {
            return new MyGiftEntity[size];
        }
    };
}
