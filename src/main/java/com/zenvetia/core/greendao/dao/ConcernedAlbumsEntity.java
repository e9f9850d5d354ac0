package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section (album) the user follows or picks to post in.
 */
public class ConcernedAlbumsEntity implements Parcelable {

    private int albumParentId;

    private String albumParentName;

    private int albumChildId;

    private String albumName;

    private String albumShortName;

    private String albumIcon;

    public ConcernedAlbumsEntity() {
    }

    public int getAlbumParentId() {
        return this.albumParentId;
    }

    public void setAlbumParentId(int albumParentId) {
        this.albumParentId = albumParentId;
    }

    public String getAlbumParentName() {
        return this.albumParentName;
    }

    public void setAlbumParentName(String albumParentName) {
        this.albumParentName = albumParentName;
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

    public String getAlbumShortName() {
        return this.albumShortName;
    }

    public void setAlbumShortName(String albumShortName) {
        this.albumShortName = albumShortName;
    }

    public String getAlbumIcon() {
        return this.albumIcon;
    }

    public void setAlbumIcon(String albumIcon) {
        this.albumIcon = albumIcon;
    }

    protected ConcernedAlbumsEntity(Parcel in) {
        albumParentId = in.readInt();
        albumParentName = in.readString();
        albumChildId = in.readInt();
        albumName = in.readString();
        albumShortName = in.readString();
        albumIcon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(albumParentId);
        dest.writeString(albumParentName);
        dest.writeInt(albumChildId);
        dest.writeString(albumName);
        dest.writeString(albumShortName);
        dest.writeString(albumIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConcernedAlbumsEntity> CREATOR = new Creator<ConcernedAlbumsEntity>() {
        @Override
        public ConcernedAlbumsEntity createFromParcel(Parcel in) {
            return new ConcernedAlbumsEntity(in);
        }

        @Override
        public ConcernedAlbumsEntity[] newArray(int size) {
            return new ConcernedAlbumsEntity[size];
        }
    };
}
