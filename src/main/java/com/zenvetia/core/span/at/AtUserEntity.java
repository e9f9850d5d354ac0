/*
 * Describes a user reference: id, nickname, avatar, role mark, VIP flag and real name. Gson maps
 * it from JSON under either of two key names, hand-written helpers convert it to and from org.json
 * objects and arrays, and it passes between Android components as a Parcelable. The getters expose
 * the one avatar under two names and the role mark both as a letter and as a number.
 */
package com.zenvetia.core.span.at;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AtUserEntity implements Parcelable {

    /**
     * Under Gson, reading accepts either key and writing uses the first; the org.json helpers
     * below use only userId and userNickname.
     */
    @SerializedName(value = "userId", alternate = "id")
    public int userId;
    @SerializedName(value = "userNickname", alternate = "nickname")
    public String userNickName;

    @SerializedName(value = "userImg", alternate = "imageUrl")
    private String userImg;
    @SerializedName("userCharacter")
    private String userCharacter;
    @SerializedName("isVip")
    private int isVip;

    @SerializedName(value = "userName", alternate = "trueName")
    private String userName;

    public AtUserEntity() {
    }

    /**
     * Writes only id and nickname, so avatar, mark, VIP flag and real name are lost on a round
     * trip through fromJsonObject. A null entity gives null, which toJsonArray skips.
     */
    public static JSONObject toJsonObject(AtUserEntity entity) {
        if (entity == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("userId", entity.userId);
            object.put("userNickname", entity.userNickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static ArrayList<AtUserEntity> fromJsonArray(JSONArray array) {
        ArrayList<AtUserEntity> resultList = new ArrayList<>();
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if (array == null || array.length() == 0) {
            return null;
        }
        int length = array.length();
        AtUserEntity entity;
        for (int i = 0; i < length; i++) {
            // optJSONObject gives null for an element that is not an object, and fromJsonObject
            // then gives null, so such elements are dropped.
            JSONObject object = array.optJSONObject(i);
            entity = fromJsonObject(object);
            if (entity != null) {
                resultList.add(entity);
            }
        }
        return resultList;
    }

    public static AtUserEntity fromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        AtUserEntity entity = new AtUserEntity();
        // Only the primary key names are read here, not the alternates that Gson accepts.
        entity.userId = JsonUtils.getInt(object, "userId");
        entity.userNickName = JsonUtils.getString(object, "userNickname");
        return entity;
    }

    public static JSONArray toJsonArray(List<AtUserEntity> list) {
        JSONArray array = new JSONArray();
        // Unlike fromJsonArray, a null or empty list gives an empty array, never null.
        if (ListUtils.isEmpty(list)) {
            return array;
        }
        for (AtUserEntity entity : list) {
            JSONObject object = toJsonObject(entity);
            if (object != null) {
                array.put(object);
            }
        }
        return array;
    }

    /** The avatar: the lists read it as avatarUrl (recent list) or portrait (search results). */
    public String getAvatarUrl() {
        return userImg;
    }

    public String getPortrait() {
        return userImg;
    }

    public String getNickName() {
        return userNickName;
    }

    public String getRealName() {
        return userName;
    }

    /** The user's mark as the search list reads it: "V" a VIP, "T" a teacher. */
    public String getMarkType() {
        return userCharacter;
    }

    /** The same mark as the recent list reads it: 1 a VIP, 2 a teacher, 0 none. */
    public int getUserType() {
        // VIP wins over teacher: isVip 1 with mark "T" gives 1, isVip 0 with "T" gives 2, and a
        // null mark with isVip 0 gives 0.
        if (isVip == 1 || "V".equals(userCharacter)) {
            return 1;
        }
        return "T".equals(userCharacter) ? 2 : 0;
    }

    public static final Creator<AtUserEntity> CREATOR = new Creator<AtUserEntity>() {
        @Override
        public AtUserEntity createFromParcel(Parcel in) {
            return new AtUserEntity(in);
        }

        @Override
        public AtUserEntity[] newArray(int size) {
            return new AtUserEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field; a
        // new field has to go in the same position in both.
        dest.writeInt(this.userId);
        dest.writeString(this.userNickName);
        dest.writeString(this.userImg);
        dest.writeString(this.userCharacter);
        dest.writeInt(this.isVip);
        dest.writeString(this.userName);
    }

    protected AtUserEntity(Parcel in) {
        this.userId = in.readInt();
        this.userNickName = in.readString();
        this.userImg = in.readString();
        this.userCharacter = in.readString();
        this.isVip = in.readInt();
        this.userName = in.readString();
    }
}
