package com.zenvetia.core.greendao.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class VideoPlayDataEntity {

    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 85357492)
    public VideoPlayDataEntity(Long id) {
        this.id = id;
    }

    @Generated(hash = 6644257)
    public VideoPlayDataEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
