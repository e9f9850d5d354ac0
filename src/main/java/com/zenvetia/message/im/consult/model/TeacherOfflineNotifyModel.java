package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;

/** The teacher of an order's consult went offline. */
public class TeacherOfflineNotifyModel {

    private final int orderId;
    private final int service;
    private final int consultId;
    private final int teacherId;

    public TeacherOfflineNotifyModel(IMConsult.IMConsultTeacherOfflineInform inform) {
        orderId = inform.getOrderId();
        service = inform.getService();
        consultId = inform.getConsultId();
        teacherId = inform.getTeacherId();
    }

    public int getOrderId() {
        return orderId;
    }

    public int getService() {
        return service;
    }

    public int getConsultId() {
        return consultId;
    }

    public int getTeacherId() {
        return teacherId;
    }
}
