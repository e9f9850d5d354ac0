package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.MessageEntityDao;
import com.zenvetia.happy.cloud.SessionEntityDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class SessionEntity implements SessionItem, Parcelable {

    @Id
    private long sessionId;

    private int sessionType;

    private int chatType;

    private String sessionName;

    private String sessionPortrait;

    private int unreadCount;

    private long lastMsgId;

    private String lastMsgTime;

    private int topStatus;

    private String operatorUserCode;

    private int oppositeTeacherId;

    @ToOne(joinProperty = "lastMsgId")
    private MessageEntity lastMessage;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 706850096)
    private transient SessionEntityDao myDao;

    @Generated(hash = 2041185075)
    private transient Long lastMessage__resolvedKey;

    @Generated(hash = 1633100331)
    public SessionEntity(long sessionId, int sessionType, int chatType, String sessionName, String sessionPortrait, int unreadCount, long lastMsgId, String lastMsgTime, int topStatus, String operatorUserCode, int oppositeTeacherId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.chatType = chatType;
        this.sessionName = sessionName;
        this.sessionPortrait = sessionPortrait;
        this.unreadCount = unreadCount;
        this.lastMsgId = lastMsgId;
        this.lastMsgTime = lastMsgTime;
        this.topStatus = topStatus;
        this.operatorUserCode = operatorUserCode;
        this.oppositeTeacherId = oppositeTeacherId;
    }

    @Generated(hash = 360739288)
    public SessionEntity() {
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionType() {
        return this.sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionPortrait() {
        return this.sessionPortrait;
    }

    public void setSessionPortrait(String sessionPortrait) {
        this.sessionPortrait = sessionPortrait;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getLastMsgId() {
        return this.lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getLastMsgTime() {
        return this.lastMsgTime;
    }

    public void setLastMsgTime(String lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public int getTopStatus() {
        return this.topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public String getOperatorUserCode() {
        return this.operatorUserCode;
    }

    public void setOperatorUserCode(String operatorUserCode) {
        this.operatorUserCode = operatorUserCode;
    }

    public int getOppositeTeacherId() {
        return this.oppositeTeacherId;
    }

    public void setOppositeTeacherId(int oppositeTeacherId) {
        this.oppositeTeacherId = oppositeTeacherId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1051581864)
    public MessageEntity getLastMessage() {
        long __key = this.lastMsgId;
        if (lastMessage__resolvedKey == null || !lastMessage__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageEntityDao targetDao = daoSession.getMessageEntityDao();
            MessageEntity lastMessageNew = targetDao.load(__key);
            synchronized (this) {
                lastMessage = lastMessageNew;
                lastMessage__resolvedKey = __key;
            }
        }
        return lastMessage;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 629331460)
    public void setLastMessage(MessageEntity lastMessage) {
        if (lastMessage == null) {
            throw new DaoException("To-one property 'lastMsgId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.lastMessage = lastMessage;
            lastMsgId = lastMessage.getMessageId();
            lastMessage__resolvedKey = lastMsgId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 9413767)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1614495011)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 582544760)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 852002906)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSessionEntityDao() : null;
    }

    protected SessionEntity(Parcel in) {
        sessionId = in.readLong();
        sessionType = in.readInt();
        chatType = in.readInt();
        sessionName = in.readString();
        sessionPortrait = in.readString();
        unreadCount = in.readInt();
        lastMsgId = in.readLong();
        lastMsgTime = in.readString();
        topStatus = in.readInt();
        operatorUserCode = in.readString();
        oppositeTeacherId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sessionId);
        dest.writeInt(sessionType);
        dest.writeInt(chatType);
        dest.writeString(sessionName);
        dest.writeString(sessionPortrait);
        dest.writeInt(unreadCount);
        dest.writeLong(lastMsgId);
        dest.writeString(lastMsgTime);
        dest.writeInt(topStatus);
        dest.writeString(operatorUserCode);
        dest.writeInt(oppositeTeacherId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SessionEntity> CREATOR = new Creator<SessionEntity>() {
        @Override
        public SessionEntity createFromParcel(Parcel in) {
            return new SessionEntity(in);
        }

        @Override
        public SessionEntity[] newArray(int size) {
            return new SessionEntity[size];
        }
    };
}
