package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.melsanor.internal.imsdk.utils.Logger;

/** Hands the packets the server pushes (those that answer no request) to the manager of their command. */
public class IMMessageManager extends IMManager {

    public static final int SID_OTHER = 7;
    public static final int SID_CONSULT = 9;
    public static final int SID_SKYNET = 12;

    public static final int CID_SINGLE_FORBID_NOTIFY = 1858;
    public static final int CID_CONSULT_DATA = 2049;
    public static final int CID_CONSULT_CREATE_ANNOUNCE = 2051;
    public static final int CID_CONSULT_CLOSE_ANNOUNCE = 2059;
    public static final int CID_CONSULT_DELIVER_ANNOUNCE = 2061;
    public static final int CID_CONSULT_QUEUE_NOTIFY = 2067;
    public static final int CID_CONSULT_TEACHER_OFFLINE = 2069;
    public static final int CID_SKYNET_DATA = 2817;

    private static final IMMessageManager inst = new IMMessageManager();
    private final Logger logger = Logger.getLogger(IMMessageManager.class);

    public static IMMessageManager instance() {
        return inst;
    }

    private IMMessageManager() {
    }

    @Override
    public void doOnStart() {
    }

    @Override
    public void reset() {
    }

    public void onRecvPacket(int serviceId, int commandId, byte[] body) {
        try {
            switch (serviceId << 16 | commandId) {
                case SID_CONSULT << 16 | CID_CONSULT_DATA:
                    IMConsultMessageManager.instance().onReceiveConsultMessage(IMConsult.IMConsultData.parseFrom(body));
                    break;
                case SID_CONSULT << 16 | CID_CONSULT_CREATE_ANNOUNCE:
                    IMConsultManager.instance().notifyConsultCreated(IMConsult.IMConsultCreateAnnounce.parseFrom(body));
                    break;
                case SID_CONSULT << 16 | CID_CONSULT_CLOSE_ANNOUNCE:
                    IMConsultManager.instance().notifyConsultClosed(IMConsult.IMConsultCloseAnnounce.parseFrom(body));
                    break;
                case SID_CONSULT << 16 | CID_CONSULT_DELIVER_ANNOUNCE:
                    IMConsultManager.instance().notifyConsultTransfer(IMConsult.IMConsultDeliverAnnounce.parseFrom(body));
                    break;
                case SID_CONSULT << 16 | CID_CONSULT_QUEUE_NOTIFY:
                    IMConsultManager.instance().notifyCurrentQueueSizeChangeListener(IMConsult.IMConsultQueueInfoNotify.parseFrom(body));
                    break;
                case SID_CONSULT << 16 | CID_CONSULT_TEACHER_OFFLINE:
                    IMConsultManager.instance().notifyTeacherOffline(IMConsult.IMConsultTeacherOfflineInform.parseFrom(body));
                    break;
                case SID_SKYNET << 16 | CID_SKYNET_DATA:
                    IMSkynetMessageManager.instance().onReceiveConsultMessage(IMSkynet.IMSkynetConsultData.parseFrom(body));
                    break;
                case SID_OTHER << 16 | CID_SINGLE_FORBID_NOTIFY:
                    IMSingleChatManager.getInstance().onUserForbidden(IMOther.IMSingleForbidNotify.parseFrom(body));
                    break;
                default:
                    logger.d("IMSdk#IMMessageManager#onRecvPacket, unhandled %d/%d", serviceId, commandId);
            }
        } catch (InvalidProtocolBufferException e) {
            logger.w("IMSdk#IMMessageManager#onRecvPacket, bad %d/%d packet: %s", serviceId, commandId, e.getMessage());
        }
    }
}
