package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section (album) tag: the parent section and the child one.
 */
public class AlbumTag implements Parcelable {

    private int albumParentId;

    private int albumChildId;

    private String albumName;

    public AlbumTag() {
    }

    public int getAlbumParentId() {
        return this.albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public int getAlbumChildId() {
        return this.albumChildId;
    }

    public void setAlbumChildId(int albumChildId) {
        this.albumChildId = albumChildId;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    protected AlbumTag(Parcel in) {
        albumParentId = in.readInt();
        albumChildId = in.readInt();
        albumName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(albumParentId);
        dest.writeInt(albumChildId);
        dest.writeString(albumName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumTag> CREATOR = new Creator<AlbumTag>() {
        @Override
        public AlbumTag createFromParcel(Parcel in) {
            return new AlbumTag(in);
        }

        @Override
        public AlbumTag[] newArray(int size) {
            return new AlbumTag[size];
        }
    };
}
