package com.zenvetia.core.greendao.imentity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageWarnEntity {

    @Id(autoincrement = true)
    private Long id;

    private long groupId;

    private int msgContentType;

    @Generated(hash = 1377758711)
    public MessageWarnEntity(Long id, long groupId, int msgContentType) {
        this.id = id;
        this.groupId = groupId;
        this.msgContentType = msgContentType;
    }

    @Generated(hash = 1119902364)
    public MessageWarnEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getMsgContentType() {
        return this.msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }
}
