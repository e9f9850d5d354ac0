package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A topic a post can be sent under.
 */
public class TopicEntity implements Parcelable {

    private int topicId;

    private String topicTitle;

    private String mediaLinks;

    private int discussCount;

    public TopicEntity() {
    }

    public int getTopicId() {
        return this.topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getMediaLinks() {
        return this.mediaLinks;
    }

    public void setMediaLinks(String mediaLinks) {
        this.mediaLinks = mediaLinks;
    }

    public int getDiscussCount() {
        return this.discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    protected TopicEntity(Parcel in) {
        topicId = in.readInt();
        topicTitle = in.readString();
        mediaLinks = in.readString();
        discussCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(topicId);
        dest.writeString(topicTitle);
        dest.writeString(mediaLinks);
        dest.writeInt(discussCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicEntity> CREATOR = new Creator<TopicEntity>() {
        @Override
        public TopicEntity createFromParcel(Parcel in) {
            return new TopicEntity(in);
        }

        @Override
        public TopicEntity[] newArray(int size) {
            return new TopicEntity[size];
        }
    };

    /** The objects of the array, read by Gson; a null array gives an empty list. */
    public static ArrayList<TopicEntity> parseJsonArray(JSONArray array) {
        ArrayList<TopicEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(gson.fromJson(item.toString(), TopicEntity.class));
            }
        }
        return list;
    }
}
