package com.zenvetia.core.greendao.imentity;

import java.util.List;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class ConsultFaqEntity {

    @Id
    private long orderId;

    private Long updateTime;

    @Transient
    private List cardQuestionDtos;

    @Generated(hash = 1267410869)
    public ConsultFaqEntity(long orderId, Long updateTime) {
        this.orderId = orderId;
        this.updateTime = updateTime;
    }

    @Generated(hash = 682316055)
    public ConsultFaqEntity() {
    }

    public long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public List getCardQuestionDtos() {
        return this.cardQuestionDtos;
    }

    public void setCardQuestionDtos(List cardQuestionDtos) {
        this.cardQuestionDtos = cardQuestionDtos;
    }
}
