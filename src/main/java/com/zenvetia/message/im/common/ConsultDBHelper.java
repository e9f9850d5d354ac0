package com.zenvetia.message.im.common;

import android.content.Context;

import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.happy.cloud.ConsultSessionEntityDao;
import com.zenvetia.happy.cloud.DaoSession;

import java.util.ArrayList;
import java.util.List;

/** The consult sessions table: one row per chat type and order. */
public class ConsultDBHelper {

    public static ConsultSessionEntity getConsultSession(Context context, int chatType, int orderId) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return null;
        }
        try {
            List<ConsultSessionEntity> list = daoSession.getConsultSessionEntityDao().queryBuilder()
                    .where(ConsultSessionEntityDao.Properties.ChatType.eq(chatType),
                            ConsultSessionEntityDao.Properties.OrderId.eq(orderId))
                    .limit(1).list();
            return list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ConsultSessionEntity> getAllSessionByChatType(Context context, int chatType) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null) {
            return new ArrayList<>();
        }
        try {
            return daoSession.getConsultSessionEntityDao().queryBuilder()
                    .where(ConsultSessionEntityDao.Properties.ChatType.eq(chatType))
                    .orderDesc(ConsultSessionEntityDao.Properties.LatestMessageId).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /** Stores the session, replacing the row of the same chat type and order. */
    public static boolean saveConsultSession(Context context, ConsultSessionEntity session) {
        DaoSession daoSession = DaoUtil.getDaoSession(context);
        if (daoSession == null || session == null) {
            return false;
        }
        try {
            if (session.getId() == null) {
                ConsultSessionEntity old = getConsultSession(context, session.getChatType(), session.getOrderId());
                if (old != null) {
                    session.setId(old.getId());
                }
            }
            daoSession.getConsultSessionEntityDao().insertOrReplace(session);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void resetConsultSessionUnreadMsgCount(Context context, int chatType, int orderId) {
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session != null && session.getUnreadCount() != 0) {
            session.setUnreadCount(0);
            saveConsultSession(context, session);
        }
    }

    public static void reduceConsultSessionNotifyUnreadCnt(Context context, int chatType, int orderId) {
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session != null && session.getNotifyUnreadCount() > 0) {
            session.setNotifyUnreadCount(session.getNotifyUnreadCount() - 1);
            saveConsultSession(context, session);
        }
    }

    public static void updateConsultSessionFaqSwitch(Context context, int chatType, int orderId, int faqSwitch) {
        ConsultSessionEntity session = getConsultSession(context, chatType, orderId);
        if (session != null) {
            session.setFaqSwitch(faqSwitch);
            session.setFaqSwitchUpdateTime(System.currentTimeMillis());
            saveConsultSession(context, session);
        }
    }

    /** Messages of the chat still marked as sending (from an earlier run) are marked failed. */
    public static void updateSendingMessage(Context context, int chatType, int orderId) {
        IMDBHelper.refreshSendingMsgFromDb(context, ChatType.values()[chatType], orderId);
    }
}
