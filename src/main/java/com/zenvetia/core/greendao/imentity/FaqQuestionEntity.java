package com.zenvetia.core.greendao.imentity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FaqQuestionEntity {

    @Id(autoincrement = true)
    private Long id;

    private long orderId;

    private int questionId;

    @Generated(hash = 795341748)
    public FaqQuestionEntity(Long id, long orderId, int questionId) {
        this.id = id;
        this.orderId = orderId;
        this.questionId = questionId;
    }

    @Generated(hash = 462585340)
    public FaqQuestionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
