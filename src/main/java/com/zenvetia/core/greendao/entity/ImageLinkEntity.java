package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An image (or link) of a post, an answer or a feedback: its URL and size.
 */
public class ImageLinkEntity implements Cloneable, Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String linkUrl;

    private int linkType;

    private int width;

    private int height;

    public ImageLinkEntity() {
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    protected ImageLinkEntity(Parcel in) {
        linkUrl = in.readString();
        linkType = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkUrl);
        dest.writeInt(linkType);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageLinkEntity> CREATOR = new Creator<ImageLinkEntity>() {
        @Override
        public ImageLinkEntity createFromParcel(Parcel in) {
            return new ImageLinkEntity(in);
        }

        @Override
        public ImageLinkEntity[] newArray(int size) {
            return new ImageLinkEntity[size];
        }
    };

    /** The objects of the array, read by Gson; a null array gives an empty list. */
    public static ArrayList<ImageLinkEntity> parseJsonArray(JSONArray array) {
        ArrayList<ImageLinkEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(gson.fromJson(item.toString(), ImageLinkEntity.class));
            }
        }
        return list;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
