package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenvetia.happy.cloud.ConsultSessionEntityDao;
import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.MessageEntityDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class ConsultSessionEntity implements SessionItem, Parcelable {

    @Id(autoincrement = true)
    private Long id;

    private long sessionId;

    private int orderId;

    private int chatType;

    private String sessionName;

    private int unreadCount;

    private int notifyUnreadCount;

    private long messageId;

    private long latestMessageId;

    private String createTime;

    private int faqSwitch;

    private Long faqSwitchUpdateTime;

    private String operatorUserCode;

    private int count;

    private String sessionPortrait;

    private String rName;

    @ToOne(joinProperty = "messageId")
    private MessageEntity messageEntity;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1632804973)
    private transient ConsultSessionEntityDao myDao;

    @Generated(hash = 1984274329)
    private transient Long messageEntity__resolvedKey;

    @Generated(hash = 425605916)
    public ConsultSessionEntity(Long id, long sessionId, int orderId, int chatType, String sessionName, int unreadCount, int notifyUnreadCount, long messageId, long latestMessageId, String createTime, int faqSwitch, Long faqSwitchUpdateTime, String operatorUserCode, int count, String sessionPortrait, String rName) {
        this.id = id;
        this.sessionId = sessionId;
        this.orderId = orderId;
        this.chatType = chatType;
        this.sessionName = sessionName;
        this.unreadCount = unreadCount;
        this.notifyUnreadCount = notifyUnreadCount;
        this.messageId = messageId;
        this.latestMessageId = latestMessageId;
        this.createTime = createTime;
        this.faqSwitch = faqSwitch;
        this.faqSwitchUpdateTime = faqSwitchUpdateTime;
        this.operatorUserCode = operatorUserCode;
        this.count = count;
        this.sessionPortrait = sessionPortrait;
        this.rName = rName;
    }

    @Generated(hash = 455869396)
    public ConsultSessionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getNotifyUnreadCount() {
        return this.notifyUnreadCount;
    }

    public void setNotifyUnreadCount(int notifyUnreadCount) {
        this.notifyUnreadCount = notifyUnreadCount;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getLatestMessageId() {
        return this.latestMessageId;
    }

    public void setLatestMessageId(long latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFaqSwitch() {
        return this.faqSwitch;
    }

    public void setFaqSwitch(int faqSwitch) {
        this.faqSwitch = faqSwitch;
    }

    public Long getFaqSwitchUpdateTime() {
        return this.faqSwitchUpdateTime;
    }

    public void setFaqSwitchUpdateTime(Long faqSwitchUpdateTime) {
        this.faqSwitchUpdateTime = faqSwitchUpdateTime;
    }

    public String getOperatorUserCode() {
        return this.operatorUserCode;
    }

    public void setOperatorUserCode(String operatorUserCode) {
        this.operatorUserCode = operatorUserCode;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSessionPortrait() {
        return this.sessionPortrait;
    }

    public void setSessionPortrait(String sessionPortrait) {
        this.sessionPortrait = sessionPortrait;
    }

    public String getrName() {
        return this.rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 136411330)
    public MessageEntity getMessageEntity() {
        long __key = this.messageId;
        if (messageEntity__resolvedKey == null || !messageEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageEntityDao targetDao = daoSession.getMessageEntityDao();
            MessageEntity messageEntityNew = targetDao.load(__key);
            synchronized (this) {
                messageEntity = messageEntityNew;
                messageEntity__resolvedKey = __key;
            }
        }
        return messageEntity;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 319714158)
    public void setMessageEntity(MessageEntity messageEntity) {
        if (messageEntity == null) {
            throw new DaoException("To-one property 'messageId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.messageEntity = messageEntity;
            messageId = messageEntity.getMessageId();
            messageEntity__resolvedKey = messageId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 362740419)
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
    @Generated(hash = 295676404)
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
    @Generated(hash = 933868348)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1671970807)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getConsultSessionEntityDao() : null;
    }

    protected ConsultSessionEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        sessionId = in.readLong();
        orderId = in.readInt();
        chatType = in.readInt();
        sessionName = in.readString();
        unreadCount = in.readInt();
        notifyUnreadCount = in.readInt();
        messageId = in.readLong();
        latestMessageId = in.readLong();
        createTime = in.readString();
        faqSwitch = in.readInt();
        faqSwitchUpdateTime = (Long) in.readValue(Long.class.getClassLoader());
        operatorUserCode = in.readString();
        count = in.readInt();
        sessionPortrait = in.readString();
        rName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeLong(sessionId);
        dest.writeInt(orderId);
        dest.writeInt(chatType);
        dest.writeString(sessionName);
        dest.writeInt(unreadCount);
        dest.writeInt(notifyUnreadCount);
        dest.writeLong(messageId);
        dest.writeLong(latestMessageId);
        dest.writeString(createTime);
        dest.writeInt(faqSwitch);
        dest.writeValue(faqSwitchUpdateTime);
        dest.writeString(operatorUserCode);
        dest.writeInt(count);
        dest.writeString(sessionPortrait);
        dest.writeString(rName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsultSessionEntity> CREATOR = new Creator<ConsultSessionEntity>() {
        @Override
        public ConsultSessionEntity createFromParcel(Parcel in) {
            return new ConsultSessionEntity(in);
        }

        @Override
        public ConsultSessionEntity[] newArray(int size) {
            return new ConsultSessionEntity[size];
        }
    };
}
