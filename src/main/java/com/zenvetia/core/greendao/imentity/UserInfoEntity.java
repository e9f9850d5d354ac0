package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfoEntity implements Parcelable {

    @Id
    private long userImId;

    private int userId;

    private String nickName;

    private String name;

    private int avatarId;

    private int identity;

    private int userType;

    @Generated(hash = 1536092001)
    public UserInfoEntity(long userImId, int userId, String nickName, String name, int avatarId, int identity, int userType) {
        this.userImId = userImId;
        this.userId = userId;
        this.nickName = nickName;
        this.name = name;
        this.avatarId = avatarId;
        this.identity = identity;
        this.userType = userType;
    }

    @Generated(hash = 1978679148)
    public UserInfoEntity() {
    }

    public long getUserImId() {
        return this.userImId;
    }

    public void setUserImId(long userImId) {
        this.userImId = userImId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAvatarId() {
        return this.avatarId;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public int getIdentity() {
        return this.identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    protected UserInfoEntity(Parcel in) {
        userImId = in.readLong();
        userId = in.readInt();
        nickName = in.readString();
        name = in.readString();
        avatarId = in.readInt();
        identity = in.readInt();
        userType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userImId);
        dest.writeInt(userId);
        dest.writeString(nickName);
        dest.writeString(name);
        dest.writeInt(avatarId);
        dest.writeInt(identity);
        dest.writeInt(userType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    /** The user type under the name the sign-in records read it by (1: VIP, 2: teacher). */
    public int getVipType() {
        return userType;
    }
}
