package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenvetia.happy.cloud.DaoSession;
import com.zenvetia.happy.cloud.MessageEntityDao;
import com.zenvetia.happy.cloud.MessageExtraEntityDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class MessageEntity implements Parcelable {

    @Id
    private long messageId;

    private int fromImId;

    private int toImId;

    private String content;

    private int contentType;

    private int messageType;

    private int sendStatus;

    private String messageTime;

    private int orderId;

    private int consultId;

    private int fromIdentity;

    private int toIdentity;

    private int groupIdentity;

    private String fromName;

    private String toName;

    private String realName;

    private String fromPortrait;

    private int isRead;

    private String localPath;

    private int fromAppUserId;

    private int syncStatus;

    private int singleChatType;

    private int fromSource;

    private String extra;

    private String attachInfo;

    private String sessionName;

    private int userId;

    private int dataTimeSort;

    private int localTimeSort;

    private int memberRole;

    private String nickNameInGroup;

    @Transient
    private boolean faqAnswer;

    @Transient
    private boolean leaveMessage;

    @Transient
    private int unreadCount;

    @ToOne(joinProperty = "messageId")
    private MessageExtraEntity messageExtra;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 90671860)
    private transient MessageEntityDao myDao;

    @Generated(hash = 1161349770)
    private transient Long messageExtra__resolvedKey;

    @Generated(hash = 619897993)
    public MessageEntity(long messageId, int fromImId, int toImId, String content, int contentType, int messageType, int sendStatus, String messageTime, int orderId, int consultId, int fromIdentity, int toIdentity, int groupIdentity, String fromName, String toName, String realName, String fromPortrait, int isRead, String localPath, int fromAppUserId, int syncStatus, int singleChatType, int fromSource, String extra, String attachInfo, String sessionName, int userId, int dataTimeSort, int localTimeSort, int memberRole, String nickNameInGroup) {
        this.messageId = messageId;
        this.fromImId = fromImId;
        this.toImId = toImId;
        this.content = content;
        this.contentType = contentType;
        this.messageType = messageType;
        this.sendStatus = sendStatus;
        this.messageTime = messageTime;
        this.orderId = orderId;
        this.consultId = consultId;
        this.fromIdentity = fromIdentity;
        this.toIdentity = toIdentity;
        this.groupIdentity = groupIdentity;
        this.fromName = fromName;
        this.toName = toName;
        this.realName = realName;
        this.fromPortrait = fromPortrait;
        this.isRead = isRead;
        this.localPath = localPath;
        this.fromAppUserId = fromAppUserId;
        this.syncStatus = syncStatus;
        this.singleChatType = singleChatType;
        this.fromSource = fromSource;
        this.extra = extra;
        this.attachInfo = attachInfo;
        this.sessionName = sessionName;
        this.userId = userId;
        this.dataTimeSort = dataTimeSort;
        this.localTimeSort = localTimeSort;
        this.memberRole = memberRole;
        this.nickNameInGroup = nickNameInGroup;
    }

    @Generated(hash = 399559054)
    public MessageEntity() {
    }

    public long getMessageId() {
        return this.messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getFromImId() {
        return this.fromImId;
    }

    public void setFromImId(int fromImId) {
        this.fromImId = fromImId;
    }

    public int getToImId() {
        return this.toImId;
    }

    public void setToImId(int toImId) {
        this.toImId = toImId;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getMessageTime() {
        return this.messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getConsultId() {
        return this.consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getFromIdentity() {
        return this.fromIdentity;
    }

    public void setFromIdentity(int fromIdentity) {
        this.fromIdentity = fromIdentity;
    }

    public int getToIdentity() {
        return this.toIdentity;
    }

    public void setToIdentity(int toIdentity) {
        this.toIdentity = toIdentity;
    }

    public int getGroupIdentity() {
        return this.groupIdentity;
    }

    public void setGroupIdentity(int groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return this.toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFromPortrait() {
        return this.fromPortrait;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getFromAppUserId() {
        return this.fromAppUserId;
    }

    public void setFromAppUserId(int fromAppUserId) {
        this.fromAppUserId = fromAppUserId;
    }

    public int getSyncStatus() {
        return this.syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getSingleChatType() {
        return this.singleChatType;
    }

    public void setSingleChatType(int singleChatType) {
        this.singleChatType = singleChatType;
    }

    public int getFromSource() {
        return this.fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getAttachInfo() {
        return this.attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDataTimeSort() {
        return this.dataTimeSort;
    }

    public void setDataTimeSort(int dataTimeSort) {
        this.dataTimeSort = dataTimeSort;
    }

    public int getLocalTimeSort() {
        return this.localTimeSort;
    }

    public void setLocalTimeSort(int localTimeSort) {
        this.localTimeSort = localTimeSort;
    }

    public int getMemberRole() {
        return this.memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public String getNickNameInGroup() {
        return this.nickNameInGroup;
    }

    public void setNickNameInGroup(String nickNameInGroup) {
        this.nickNameInGroup = nickNameInGroup;
    }

    public boolean isFaqAnswer() {
        return this.faqAnswer;
    }

    public void setFaqAnswer(boolean faqAnswer) {
        this.faqAnswer = faqAnswer;
    }

    public boolean isLeaveMessage() {
        return this.leaveMessage;
    }

    public void setLeaveMessage(boolean leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 204227657)
    public MessageExtraEntity getMessageExtra() {
        long __key = this.messageId;
        if (messageExtra__resolvedKey == null || !messageExtra__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageExtraEntityDao targetDao = daoSession.getMessageExtraEntityDao();
            MessageExtraEntity messageExtraNew = targetDao.load(__key);
            synchronized (this) {
                messageExtra = messageExtraNew;
                messageExtra__resolvedKey = __key;
            }
        }
        return messageExtra;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 386093029)
    public void setMessageExtra(MessageExtraEntity messageExtra) {
        if (messageExtra == null) {
            throw new DaoException("To-one property 'messageId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.messageExtra = messageExtra;
            messageId = messageExtra.getMessageId();
            messageExtra__resolvedKey = messageId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 480896009)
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
    @Generated(hash = 1789375812)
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
    @Generated(hash = 1050586614)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1930120180)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMessageEntityDao() : null;
    }

    protected MessageEntity(Parcel in) {
        messageId = in.readLong();
        fromImId = in.readInt();
        toImId = in.readInt();
        content = in.readString();
        contentType = in.readInt();
        messageType = in.readInt();
        sendStatus = in.readInt();
        messageTime = in.readString();
        orderId = in.readInt();
        consultId = in.readInt();
        fromIdentity = in.readInt();
        toIdentity = in.readInt();
        groupIdentity = in.readInt();
        fromName = in.readString();
        toName = in.readString();
        realName = in.readString();
        fromPortrait = in.readString();
        isRead = in.readInt();
        localPath = in.readString();
        fromAppUserId = in.readInt();
        syncStatus = in.readInt();
        singleChatType = in.readInt();
        fromSource = in.readInt();
        extra = in.readString();
        attachInfo = in.readString();
        sessionName = in.readString();
        userId = in.readInt();
        dataTimeSort = in.readInt();
        localTimeSort = in.readInt();
        memberRole = in.readInt();
        nickNameInGroup = in.readString();
        faqAnswer = in.readByte() != 0;
        leaveMessage = in.readByte() != 0;
        unreadCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeInt(fromImId);
        dest.writeInt(toImId);
        dest.writeString(content);
        dest.writeInt(contentType);
        dest.writeInt(messageType);
        dest.writeInt(sendStatus);
        dest.writeString(messageTime);
        dest.writeInt(orderId);
        dest.writeInt(consultId);
        dest.writeInt(fromIdentity);
        dest.writeInt(toIdentity);
        dest.writeInt(groupIdentity);
        dest.writeString(fromName);
        dest.writeString(toName);
        dest.writeString(realName);
        dest.writeString(fromPortrait);
        dest.writeInt(isRead);
        dest.writeString(localPath);
        dest.writeInt(fromAppUserId);
        dest.writeInt(syncStatus);
        dest.writeInt(singleChatType);
        dest.writeInt(fromSource);
        dest.writeString(extra);
        dest.writeString(attachInfo);
        dest.writeString(sessionName);
        dest.writeInt(userId);
        dest.writeInt(dataTimeSort);
        dest.writeInt(localTimeSort);
        dest.writeInt(memberRole);
        dest.writeString(nickNameInGroup);
        dest.writeByte((byte) (faqAnswer ? 1 : 0));
        dest.writeByte((byte) (leaveMessage ? 1 : 0));
        dest.writeInt(unreadCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageEntity> CREATOR = new Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel in) {
            return new MessageEntity(in);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
