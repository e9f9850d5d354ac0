/*
 * Sends consult requests over the shared IMSocketManager connection and passes incoming consult
 * announcements on to registered listeners. Each request method first checks the connection, then
 * builds a protobuf request and hands it to sendRequest with a PacketListener. That listener
 * parses the CodedInputStream reply and turns it into an ObjectResponseCallBack success or
 * failure. The notify methods walk per-event lists of weak references, so a listener stays
 * registered only while something else holds a strong reference to it. The single instance is
 * created eagerly and reached through instance(), and because doOnStart and reset do nothing, the
 * listener lists survive a reset.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理咨询会话相关服务：取消排队、咨询状态、关闭，以及创建、关闭、转移、排队人数和老师下线的通知
 **/
public class IMConsultManager extends IMManager {

    /**
     * Built when the class loads, so instance() never returns null and needs no locking.
     */
    private static final IMConsultManager sInst = new IMConsultManager();

    public static IMConsultManager instance() {
        return sInst;
    }

    private Logger logger = Logger.getLogger(IMConsultManager.class);

    /**
     * Each event type has its own list of weak references, so registering does not keep a listener
     * alive. The list object itself is the monitor taken while its notify method iterates.
     */
    private final List<WeakReference<TeacherOfflineListener>> mTeacherOfflineListeners  = new ArrayList<>();
    private final List<WeakReference<ConsultCreateListener>>  mConsultCreatedListeners  = new ArrayList<>();
    private final List<WeakReference<ConsultCloseListener>>   mConsultCloseListeners    = new ArrayList<>();
    private final List<WeakReference<ConsultTransferListener>>   mConsultTransferListeners    = new ArrayList<>();

    /**
     * Unlike the four lists above, this one is walked only by
     * ListenerUtils.notifyRegisterListener, never by a loop in this class.
     */
    private final List<WeakReference<OnCurrentQueueSizeChangeListener>>   mCurrentQueueSizeChangesListeners    = new ArrayList<>();

    /**
     * The constructor is private, so sInst is the only instance.
     */
    private IMConsultManager() {

    }

    @Override
    public void doOnStart() {

    }

    /**
     * 取消排队
     * @param studentId
     * @param orderId
     * @param service
     * @param callBack
     */
    public void cancelQueue(final int studentId, final int orderId, final int service, final ObjectResponseCallBack callBack) {
        // When the socket is down, the call fails fast and sends nothing: the socket manager is
        // told of the disconnect and the callback, if any, gets code -1. The later failure paths
        // use HttpConstants.CODE_ERROR_OTHER instead.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMConsultSdk#IMConsultManager#consultCancelQueue, server disconnected");
            if (callBack != null) {
                callBack.onFailed(-1, "server disconnected");
            }
            return;
        }

        // The request is built from the three ids exactly as passed; no range check is made here,
        // so zero or negative values go to the server unchanged.
        IMConsult.IMConsultStudentOutQueueReq studentOutQueueReq = IMConsult.IMConsultStudentOutQueueReq.newBuilder()
                .setStudentId(studentId)
                .setOrderId(orderId)
                .setService(service).build();

        // Nothing in this class keeps queue state, so each call sends its own request and the
        // result reaches the caller only through callBack.
        IMSocketManager.instance().sendRequest(studentOutQueueReq, 9,
                2065,
                new PacketListener() {

                    @Override
                    public void onSuccess(Object response) {

                        // With no callback the reply is dropped without being parsed.
                        if (callBack == null) {
                            return;
                        }

                        try {
                            // The response object is cast to CodedInputStream. A malformed reply
                            // raises IOException, which is reported below as CODE_ERROR_OTHER with
                            // the exception's message.
                            IMConsult.IMConsultStudentOutQueueResp resp = IMConsult.IMConsultStudentOutQueueResp.parseFrom((CodedInputStream) response);
                            // A result of 0 means the server accepted the request; any other value
                            // becomes the failure code, so a result of 5 reaches the caller as
                            // onFailed(5, ...).
                            if (resp.getResult() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMConsultSdk#IMConsultManager#consultCancelQueue#onSuccess, can queue failed");
                                callBack.onFailed(resp.getResult(),"取消排队失败！");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    // Transport failure and timeout both map to CODE_ERROR_OTHER; only the message
                    // text tells them apart.
                    @Override
                    public void onFailed() {
                        logger.w("#IMConsultSdk#IMConsultManager#consultCancelQueue#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "取消排队失败！");
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMConsultSdk#IMConsultManager#consultCancelQueue#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "取消排队超时！");
                        }
                    }
                });
    }

    /**
     * 关闭会话
     * @param requestId 请求者ID
     * @param teacherId 老师ID
     * @param orderId l课程订单ID
     * @param consultId 咨询ID
     * @param closeType 关闭类型
     * @param callBack
     */
    public void closeConsult(final int requestId, final int teacherId, final int orderId, final int consultId,
                             final int closeType, final ObjectResponseCallBack callBack) {
        // Same disconnected short-circuit as cancelQueue, reporting code -1 without sending.
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMConsultSdk#IMConsultManager#closeConsult, server disconnected");
            if (callBack != null) {
                callBack.onFailed(-1, "server disconnected");
            }
            return;
        }

        IMConsult.IMConsultCloseReq closeReq = IMConsult.IMConsultCloseReq.newBuilder()
                .setRequestId(requestId)
                .setStudentId(requestId)
                .setTeacherId(teacherId)
                .setOrderId(orderId)
                .setConsultId(consultId)
                .setCloseType(closeType).build();

        IMSocketManager.instance().sendRequest(closeReq, 9,
                2057, new PacketListener() {

                    @Override
                    public void onSuccess(Object response) {
                        // As in cancelQueue, the reply is not parsed when there is no callback.
                        if (callBack == null) {
                            return;
                        }

                        try {
                            IMConsult.IMConsultCloseResp closeResp = IMConsult.IMConsultCloseResp.parseFrom((CodedInputStream) response);
                            // On a non-zero result, the server-supplied script bytes are decoded
                            // as UTF-8 and used as the failure message, so the caller sees the
                            // server's text rather than a fixed string.
                            if (closeResp.getResult() == 0) {
                                callBack.onSuccess(new SucceedModel(true));
                            } else {
                                logger.w("#IMConsultSdk#IMConsultManager#closeConsult#onSuccess, close consult failed!");
                                callBack.onFailed(closeResp.getResult(),closeResp.getScript().toStringUtf8());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.w("#IMConsultSdk#IMConsultManager#closeConsult#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "关闭咨询失败！");
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMConsultSdk#IMConsultManager#closeConsult#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "关闭咨询超时！");
                        }
                    }
                });
    }

    /**
     * 获取学生咨询状态
     * @param studentId 学生ID
     * @param orderId 订单ID
     * @param service 咨询类型值
     * @param callBack
     */
    public void getConsultState(final int studentId, final int orderId, final int service, final ObjectResponseCallBack callBack) {
        if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().onMsgServerDisconnect();
            logger.w("#IMConsultSdk#IMConsultManager#getConsultState, server disconnected");
            if (callBack != null) {
                callBack.onFailed(-1, "server disconnected");
            }
            return;
        }

        // The state query carries the same three fields as the cancel-queue request.
        IMConsult.IMConsultStudentGetStateReq stateReq = IMConsult.IMConsultStudentGetStateReq.newBuilder()
                .setStudentId(studentId)
                .setOrderId(orderId)
                .setService(service).build();

        IMSocketManager.instance().sendRequest(stateReq, 9,
                2073, new PacketListener() {
                    @Override
                    public void onSuccess(Object response) {

                        if (callBack == null) {
                            return;
                        }

                        try {
                            IMConsult.IMConsultStudentGetStateResp resp = IMConsult.IMConsultStudentGetStateResp.parseFrom((CodedInputStream) response);
                            if (resp.getResult() == 0) {
                                // On success the whole parsed response is wrapped in a
                                // StudentConsultModel, whereas the other two requests return
                                // SucceedModel(true).
                                callBack.onSuccess(new StudentConsultModel(resp));
                            } else {
                                logger.w("#IMConsultSdk#IMConsultManager#getConsultState#onSuccess, close consult failed!");
                                callBack.onFailed(resp.getResult(),"获取咨询状态失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        logger.w("#IMConsultSdk#IMConsultManager#getConsultState#onFailed");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取咨询状态失败！");
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        logger.w("#IMConsultSdk#IMConsultManager#getConsultState#onTimeOut");
                        if (callBack != null) {
                            callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取咨询状态超时！");
                        }
                    }
                });
    }

    /**
     * 收到咨询关闭通知
     * @param announce
     */
    public void notifyConsultClosed(IMConsult.IMConsultCloseAnnounce announce) {
        // Returns early when nothing is registered or the announce is null; this emptiness check
        // runs before the lock is taken.
        if (CollectionUtils.isEmpty(mConsultCloseListeners) || announce == null) {
            return;
        }
        logger.d("#IMConsultSdk#IMConsultManager#notifyConsultClosed");
        // Listeners are invoked while this list's monitor is held.
        synchronized (mConsultCloseListeners) {
            for (int i = 0; i < mConsultCloseListeners.size(); i++) {
                WeakReference<ConsultCloseListener> listenerWeakRef = mConsultCloseListeners.get(i);
                // A null or cleared reference is removed in place and i is stepped back, so the
                // element that shifted into slot i is still visited. With [A, cleared, B],
                // removing index 1 moves B to index 1, and --i makes the next pass read it.
                if(listenerWeakRef == null || listenerWeakRef.get() == null) {
                    mConsultCloseListeners.remove(i);
                    --i;
                } else {
                    listenerWeakRef.get().onConsultClose(announce);
                }
            }
        }
    }

    /**
     * 收到咨询创建通知
     * @param announce
     */
    public void notifyConsultCreated(IMConsult.IMConsultCreateAnnounce announce) {
        // Same null check, lock and in-place pruning of cleared references as notifyConsultClosed,
        // applied to the create listeners.
        if (CollectionUtils.isEmpty(mConsultCreatedListeners) || announce == null) {
            return;
        }

        logger.d("#IMConsultSdk#IMConsultManager#notifyConsultCreated");
        synchronized (mConsultCreatedListeners) {
            for (int i = 0; i < mConsultCreatedListeners.size(); i++) {
                WeakReference<ConsultCreateListener> listenerWeakRef = mConsultCreatedListeners.get(i);
                if (listenerWeakRef == null || listenerWeakRef.get() == null) {
                    mConsultCreatedListeners.remove(i);
                    --i;
                } else {
                    listenerWeakRef.get().onCreateConsult(announce);
                }
            }
        }
    }

    /**
     * Delivers transfer announcements using the same prune-and-dispatch walk as the other notify
     * methods.
     */
    public void notifyConsultTransfer(IMConsult.IMConsultDeliverAnnounce announce) {
        if (CollectionUtils.isEmpty(mConsultTransferListeners) || announce == null) {
            return;
        }

        logger.d("#IMConsultSdk#IMConsultManager#notifyConsultClosed");
        synchronized (mConsultTransferListeners) {
            for (int i = 0; i < mConsultTransferListeners.size(); i++) {
                WeakReference<ConsultTransferListener> transferListener = mConsultTransferListeners.get(i);
                if (transferListener == null || transferListener.get() == null) {
                    mConsultTransferListeners.remove(i);
                    --i;
                } else {
                    transferListener.get().onConsultTransfer(announce);
                }
            }
        }
    }

    /**
      * @Description 当前排队人数更新
      **/
    public void notifyCurrentQueueSizeChangeListener(final IMConsult.IMConsultQueueInfoNotify queueInfoNotify){
        // Iteration is delegated to ListenerUtils, which is given a callback that forwards the
        // notice to each listener it yields; this method makes no null or emptiness check of its
        // own.
        ListenerUtils.notifyRegisterListener(mCurrentQueueSizeChangesListeners, new ListenerUtils.GetListenerCallBack<OnCurrentQueueSizeChangeListener>() {
            @Override
            public void callBack(OnCurrentQueueSizeChangeListener resListener) {
                resListener.onCurrentQueueSizeChange(queueInfoNotify);
            }
        });
    }


    /**
     * 老师下线通知
     * @param inform
     */
    public void notifyTeacherOffline(IMConsult.IMConsultTeacherOfflineInform inform) {
        // Same prune-and-dispatch walk for teacher-offline informs, skipped when the inform is
        // null.
        if (CollectionUtils.isEmpty(mTeacherOfflineListeners) || inform == null) {
            return;
        }
        logger.d("#IMConsultSdk#IMConsultManager#notifyTeacheroffline");
        synchronized (mTeacherOfflineListeners) {
            for (int i = 0; i < mTeacherOfflineListeners.size(); i++) {
                WeakReference<TeacherOfflineListener> listenerWeakRef = mTeacherOfflineListeners.get(i);
                if (listenerWeakRef == null || listenerWeakRef.get() == null) {
                    mTeacherOfflineListeners.remove(i);
                    --i;
                } else {
                    listenerWeakRef.get().onTeacherOffline(inform);
                }
            }
        }
    }

    /**
     * 咨询关闭注册
     * @param listener
     */
    public void registerConsultCloseListener(ConsultCloseListener listener) {
        // Registration is delegated to ListenerUtils with the weak-reference list; this class has
        // no unregister method, so entries leave only through the pruning in notifyConsultClosed.
        ListenerUtils.registerListener(mConsultCloseListeners, listener);
    }

    /**
     * 咨询创建注册
     * @param listener
     */
    public void registerConsultCreateListener(ConsultCreateListener listener) {
        ListenerUtils.registerListener(mConsultCreatedListeners, listener);
    }

    /**
     * 咨询转移注册
     * @param listener
     */
    public void registerConsultTransferListener(ConsultTransferListener listener) {
        ListenerUtils.registerListener(mConsultTransferListeners, listener);
    }

    /**
      * @Description 当前排队人数变化注册
     **/
    public void registerCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener consultQueueInfoNotifyListener){
        ListenerUtils.registerListener(mCurrentQueueSizeChangesListeners,consultQueueInfoNotifyListener);
    }

    /**
     * 老师下线注册
     * @param listener
     */
    public void registerTeacherOfflineListener(TeacherOfflineListener listener) {
        ListenerUtils.registerListener(mTeacherOfflineListeners, listener);
    }

    @Override
    public void reset() {

    }

    /**
     * Held only weakly by this manager, so an implementation keeps firing only while its owner
     * keeps a strong reference to it.
     */
    public interface ConsultCreateListener {
        /**
         * 咨询创建
         * @param announce
         */
        void onCreateConsult(IMConsult.IMConsultCreateAnnounce announce);
    }

    public interface ConsultCloseListener {
        /**
         * 咨询关闭
         * @param announce
         */
        void onConsultClose(IMConsult.IMConsultCloseAnnounce announce);
    }

    public interface ConsultTransferListener {
        /**
         * 转移
         * @param announce
         */
        void onConsultTransfer(IMConsult.IMConsultDeliverAnnounce announce);
    }

    /**
     * Called once for each teacher-offline inform passed to notifyTeacherOffline, while the list
     * lock is held.
     */
    public interface TeacherOfflineListener {
        /**
         * 老师下线
         * @param inform
         */
        void onTeacherOffline(IMConsult.IMConsultTeacherOfflineInform inform);
    }

    /**
     * 当前排队人数变化
     */
    public interface OnCurrentQueueSizeChangeListener {
        /**
         * Called for each queue-info notice dispatched through
         * notifyCurrentQueueSizeChangeListener.
         */
        void onCurrentQueueSizeChange(IMConsult.IMConsultQueueInfoNotify queueInfoNotify);
    }


}
