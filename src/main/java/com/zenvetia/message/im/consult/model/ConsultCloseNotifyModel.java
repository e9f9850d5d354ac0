package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.message.im.consult.ConsultStatus;

/** A consult the server closed: from now on messages of the order are left for later. */
public class ConsultCloseNotifyModel extends ConsultInfoModel {

    private final int closeType;

    public ConsultCloseNotifyModel(IMConsult.IMConsultCloseAnnounce announce, ConsultInfoModel before) {
        if (before != null) {
            setTeacherIdentity(before.getTeacherIdentity());
            setTeacherName(before.getTeacherName());
            setTeacherPortrait(before.getTeacherPortrait());
        }
        setType(ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal());
        setOrderId(announce.getOrderId());
        setService(announce.getService());
        setConsultId(announce.getConsultId());
        setTeacherId(announce.getTeacherId());
        closeType = announce.getCloseType();
    }

    public int getCloseType() {
        return closeType;
    }
}
