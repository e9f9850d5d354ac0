package com.zenvetia.core.greendao.imentity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OffLineEntity {

    @Id(autoincrement = true)
    private Long id;

    private long sessionId;

    private Integer chatType;

    private long curId;

    private long pullId;

    @Generated(hash = 873310818)
    public OffLineEntity(Long id, long sessionId, Integer chatType, long curId, long pullId) {
        this.id = id;
        this.sessionId = sessionId;
        this.chatType = chatType;
        this.curId = curId;
        this.pullId = pullId;
    }

    @Generated(hash = 1249127415)
    public OffLineEntity() {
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

    public Integer getChatType() {
        return this.chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public long getCurId() {
        return this.curId;
    }

    public void setCurId(long curId) {
        this.curId = curId;
    }

    public long getPullId() {
        return this.pullId;
    }

    public void setPullId(long pullId) {
        this.pullId = pullId;
    }
}
