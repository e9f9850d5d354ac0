package com.zenvetia.core.greendao.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ExamAnswerStoreEntity {

    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 856467143)
    public ExamAnswerStoreEntity(Long id) {
        this.id = id;
    }

    @Generated(hash = 2048701263)
    public ExamAnswerStoreEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
