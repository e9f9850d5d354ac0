// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// One picked photo: a file path, an id, and the image's size when known.
package cn.finalteam.galleryfinal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoInfo implements Parcelable, Serializable {
    private int photoId;
    private String photoPath;
    private int width;
    private int height;

    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        photoId = in.readInt();
        photoPath = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(photoId);
        dest.writeString(photoPath);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
