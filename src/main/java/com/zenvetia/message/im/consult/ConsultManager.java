package com.zenvetia.message.im.consult;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ReceiveMessageListener;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultManager;
import com.melsanor.internal.imsdk.imservice.manager.IMConsultMessageManager;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;
import com.melsanor.internal.imsdk.imservice.model.StudentConsultModel;
import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.service.channelservice.ChannelUnreadEvent;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.consult.model.ConsultCloseNotifyModel;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.consult.model.TeacherOfflineNotifyModel;
import com.zenvetia.message.R;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The head-teacher consult chat over the IM link (service 9): the consult's state, queue and teacher,
 * messages sent and received (stored in the IM tables, each chat keyed by its order), and the listeners of
 * the chat screens, called on the main thread.
 * Message send states: 1 failed, 2 sending, 3 sent or received, 5 kept to send once the link is back.
 */
public class ConsultManager {

    public static final int STATUS_FAILED = 1;
    public static final int STATUS_SENDING = 2;
    public static final int STATUS_SENT = 3;
    public static final int STATUS_PENDING = 5;

    private static final ConsultManager sInstance = new ConsultManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private volatile ConsultInfoModel consultInfoModel;
    private boolean commented = true;
    private CreateConsultCallback createConsultCallback;
    private ResendConsultCallback resendCallback;
    /* The screens' listeners are held weakly: a screen that is gone stops getting calls without unregistering. */
    private final List<WeakReference<OnNewConsultMessageListener>> newMessageListeners = new ArrayList<>();
    private final List<WeakReference<CloseConsultListener>> closeListeners = new ArrayList<>();
    private final List<WeakReference<ConsultTeacherOfflineListener>> teacherOfflineListeners = new ArrayList<>();
    private final List<WeakReference<OnArtificialSuccessListener>> artificialSuccessListeners = new ArrayList<>();
    private final List<WeakReference<ConsultOfflineSessionListener>> offlineSessionListeners = new ArrayList<>();
    private final List<WeakReference<OnCurrentQueueSizeChangeListener>> queueSizeListeners = new ArrayList<>();
    /** Messages kept while the link is down, sent when it is back. */
    private final List<MessageEntity> pendingMessages = new CopyOnWriteArrayList<>();

    public interface CreateConsultCallback {
        void onCreateConsultFailed(int errorCode, String msg);

        void onCreateConsultSuccess(ConsultInfoModel info);
    }

    public interface CloseConsultListener {
        void onCloseConsult(ConsultCloseNotifyModel model);
    }

    public interface ConsultTeacherOfflineListener {
        void onTeacherOffline(TeacherOfflineNotifyModel model);
    }

    public interface OnNewConsultMessageListener {
        /** Returns the order of the chat that showed the message (it is then read), else another value. */
        int onNewConsultMessage(MessageEntity messageEntity);
    }

    public interface OnArtificialSuccessListener {
        void onArtificialSuccess(ConsultInfoModel model);
    }

    public interface ConsultOfflineSessionListener {
        /** Sessions that changed while the chat was away; an empty list means any of them may have. */
        void onOfflineSessionUpdate(List<ConsultSessionEntity> list);
    }

    public interface OnCurrentQueueSizeChangeListener {
        void onCurrentQueueSizeChangeListeners(ConsultInfoModel model);
    }

    public interface ResendConsultCallback {
        void onResend(MessageEntity entity);
    }

    public interface ConsultStateCallback {
        void onConsultStateReady();
    }

    /** The outcome of one sent message (the entity is updated in place). */
    public interface SendConsultCallback {
        void onSendFinished(MessageEntity entity, long oldMessageId);
    }

    private final ReceiveMessageListener receiveListener = this::onReceive;
    private final IMConsultManager.ConsultCreateListener createListener = this::onCreated;
    private final IMConsultManager.ConsultCloseListener closeListener = this::onClosed;
    private final IMConsultManager.ConsultTransferListener transferListener = this::onTransferred;
    private final IMConsultManager.TeacherOfflineListener offlineListener = this::onTeacherOffline;
    private final IMConsultManager.OnCurrentQueueSizeChangeListener queueListener = this::onQueueSize;
    private final IMLoginManager.LoginListener loginListener = this::onLoginStatus;

    public static ConsultManager getInstance() {
        return sInstance;
    }

    private ConsultManager() {
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        IMConsultMessageManager.instance().registerConsultMessageReceivedListener(receiveListener);
        IMConsultManager.instance().registerConsultCreateListener(createListener);
        IMConsultManager.instance().registerConsultCloseListener(closeListener);
        IMConsultManager.instance().registerConsultTransferListener(transferListener);
        IMConsultManager.instance().registerTeacherOfflineListener(offlineListener);
        IMConsultManager.instance().registerCurrentQueueSizeChangeListener(queueListener);
        IMLoginManager.instance().registerLoginListener(loginListener);
    }

    public ConsultInfoModel getConsultInfoModel() {
        return consultInfoModel;
    }

    // ---- state, queue, teacher

    /** Asks the server where the order's consult stands; the callback runs on the main thread either way. */
    public void getConsultState(final int orderId, final int service, final ConsultStateCallback callback) {
        IMConsultManager.instance().getConsultState(SimpleImManager.getInstance().getMyImId(), orderId, service,
                new ObjectResponseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        setConsultInfo(new ConsultInfoModel((StudentConsultModel) result));
                        ready();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ConsultInfoModel info = consultInfoModel;
                        if (info == null || info.getOrderId() != orderId) {
                            info = new ConsultInfoModel();
                            info.setOrderId(orderId);
                            info.setService(service);
                            info.setType(ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal());
                            consultInfoModel = info;
                        }
                        ready();
                    }

                    private void ready() {
                        if (callback != null) {
                            mainHandler.post(callback::onConsultStateReady);
                        }
                    }
                });
    }

    private void setConsultInfo(ConsultInfoModel info) {
        ConsultInfoModel before = consultInfoModel;
        consultInfoModel = info;
        if (info.getType() == ConsultStatus.CONSULT_NORMAL.ordinal() && info.getTeacherId() > 0
                && (before == null || before.getConsultId() != info.getConsultId())) {
            commented = false;
        }
    }

    /** Leaves the queue of the order's consult. */
    public void cancelQueue(long orderId, int service, ObjectResponseCallBack callBack) {
        IMConsultManager.instance().cancelQueue(SimpleImManager.getInstance().getMyImId(), (int) orderId, service,
                new ObjectResponseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        ConsultInfoModel info = consultInfoModel;
                        if (info != null && info.getOrderId() == orderId) {
                            info.setType(ConsultStatus.CONSULT_OFFLINE_MESSAGE.ordinal());
                        }
                        if (callBack != null) {
                            mainHandler.post(() -> callBack.onSuccess(result));
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (callBack != null) {
                            mainHandler.post(() -> callBack.onFailed(code, message));
                        }
                    }
                });
    }

    /** After the teacher left: asks the state again, and tells the queue listeners where the consult stands now. */
    public void checkAndResumeQueue() {
        ConsultInfoModel info = consultInfoModel;
        if (info == null) {
            return;
        }
        getConsultState(info.getOrderId(), info.getService(), () -> {
            ConsultInfoModel now = consultInfoModel;
            if (now != null && now.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                notifyQueueSize(now);
            }
        });
    }

    /** On opening a chat: an open consult of the order is picked up again as if just created. */
    public void checkResumeLastConsult(int orderId) {
        ConsultInfoModel info = consultInfoModel;
        if (info != null && info.getOrderId() == orderId && info.getConsultId() > 0) {
            CreateConsultCallback cb = createConsultCallback;
            if (cb != null) {
                cb.onCreateConsultSuccess(info);
            }
        }
    }

    /** The evaluation has been given (true), or is being given (false). */
    public void setConsultCommentState(boolean commented) {
        this.commented = commented;
    }

    /** Whether leaving the chat asks for an evaluation: a teacher answered and has not been evaluated. */
    public boolean isConsultNeedComment(int chatType) {
        ConsultInfoModel info = consultInfoModel;
        return chatType == ChatType.TEACHER.ordinal() && !commented && info != null && info.getTeacherId() > 0;
    }

    /** Whether the evaluate button may open the evaluation: there is a teacher to evaluate. */
    public boolean isEvaluateTeacherClickable(int chatType) {
        ConsultInfoModel info = consultInfoModel;
        return chatType == ChatType.TEACHER.ordinal() && info != null && info.getTeacherId() > 0;
    }

    // ---- sending

    /**
     * Sends a message of the order's consult. It gets a local id and is stored as sending; on the server's
     * ack it is stored again under the server's id as sent, else as failed. While the link is down it is
     * kept as pending and sent when the link is back.
     */
    public void sendConsultMessage(final MessageEntity entity, final SendConsultCallback callback) {
        final long oldId = entity.getMessageId();
        if (!SequenceNumberMaker.getInstance().isFailure((int) Math.min(Integer.MAX_VALUE, oldId))) {
            entity.setMessageId(SequenceNumberMaker.getInstance().makeLocalUniqueMsgId());
        }
        entity.setMessageType(ChatType.TEACHER.ordinal());
        entity.setFromImId(SimpleImManager.getInstance().getMyImId());
        if (TextUtils.isEmpty(entity.getMessageTime())) {
            entity.setMessageTime(DateUtils.formatTime(System.currentTimeMillis()));
        }
        if (!SimpleImManager.getInstance().isOnline()) {
            entity.setSendStatus(STATUS_PENDING);
            if (!pendingMessages.contains(entity)) {
                pendingMessages.add(entity);
            }
            if (callback != null) {
                mainHandler.post(() -> callback.onSendFinished(entity, oldId));
            }
            return;
        }
        entity.setSendStatus(STATUS_SENDING);
        if (appContext != null) {
            IMDBHelper.saveMsgToDB(appContext, entity);
        }
        final long localId = entity.getMessageId();
        final BaseConsultMsgModel model = toModel(entity);
        IMConsultMessageManager.instance().sendConsultMsg(model, new IMConsultMessageManager.SendConsultMessageCallback() {
            @Override
            public void onSendSuccess(BaseConsultMsgModel sent) {
                if (appContext != null) {
                    IMDBHelper.removeMsgFromDB(appContext, IMDBHelper.getMsgFromDB(appContext, localId));
                }
                entity.setMessageId(sent.getMsgId());
                entity.setSendStatus(STATUS_SENT);
                entity.setConsultId(sent.getConsultId());
                if (sent.getCreated() > 0) {
                    entity.setMessageTime(DateUtils.formatTime(sent.getCreated() * 1000L));
                }
                finish(entity, localId, callback);
            }

            @Override
            public void onSendFailed(BaseConsultMsgModel failed, int errcode, String errmsg) {
                entity.setSendStatus(STATUS_FAILED);
                finish(entity, localId, callback);
                ConsultInfoModel info = consultInfoModel;
                CreateConsultCallback cb = createConsultCallback;
                if (cb != null && (info == null || info.getConsultId() == 0)) {
                    mainHandler.post(() -> cb.onCreateConsultFailed(errcode, errmsg));
                }
            }
        });
    }

    private void finish(MessageEntity entity, long localId, SendConsultCallback callback) {
        if (appContext != null) {
            IMDBHelper.saveMsgToDB(appContext, entity);
            updateSession(entity, false);
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onSendFinished(entity, localId));
        }
    }

    private BaseConsultMsgModel toModel(MessageEntity entity) {
        ConsultInfoModel info = consultInfoModel;
        boolean sameOrder = info != null && info.getOrderId() == entity.getOrderId();
        BaseConsultMsgModel m = new BaseConsultMsgModel();
        m.setMsgId((int) entity.getMessageId());
        m.setFromId(entity.getFromImId());
        m.setToId(sameOrder ? info.getTeacherId() : entity.getToImId());
        m.setOrderId(entity.getOrderId());
        m.setConsultId(sameOrder ? info.getConsultId() : entity.getConsultId());
        m.setService(sameOrder ? info.getService() : 0);
        m.setMsgType(entity.getContentType());
        m.setDisplayType(entity.getContentType());
        m.setContent(entity.getContent());
        m.setExtra(entity.getExtra());
        m.setFromName(entity.getFromName() == null ? "" : entity.getFromName());
        m.setPortrait(entity.getFromPortrait() == null ? "" : entity.getFromPortrait());
        m.setFromIdentity(entity.getFromIdentity());
        m.setToIdentity(sameOrder ? info.getTeacherIdentity() : entity.getToIdentity());
        m.setCreated((int) (System.currentTimeMillis() / 1000));
        m.setStatus(1);
        return m;
    }

    /** A failed message is to be sent again: its stored row and its place in the chat's list go (the chat adds it anew). */
    public void resendMessage(MessageEntity entity) {
        if (appContext != null) {
            IMDBHelper.removeMsgFromDB(appContext, entity);
        }
        ResendConsultCallback cb = resendCallback;
        if (cb != null) {
            cb.onResend(entity);
        }
    }

    /** The chat closes: its messages still pending are stored (as failed, to be resent by hand). */
    public void insertPendingListToDB(int orderId) {
        Iterator<MessageEntity> it = pendingMessages.iterator();
        List<MessageEntity> stored = new ArrayList<>();
        while (it.hasNext()) {
            MessageEntity m = it.next();
            if (m.getOrderId() == orderId) {
                m.setSendStatus(STATUS_FAILED);
                stored.add(m);
            }
        }
        pendingMessages.removeAll(stored);
        if (appContext != null) {
            IMDBHelper.saveMsgListToDB(appContext, stored);
        }
    }

    private void sendPending() {
        List<MessageEntity> list = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (MessageEntity m : list) {
            sendConsultMessage(m, null);
        }
    }

    // ---- what the server sends

    private void onReceive(BaseConsultMsgModel model) {
        if (appContext == null) {
            return;
        }
        MessageEntity entity = IMDBHelper.saveRawMsgToDB(appContext, model, ChatType.TEACHER.ordinal());
        if (entity == null) {
            return;
        }
        mainHandler.post(() -> {
            boolean[] shown = {false};
            ListenerUtils.notifyRegisterListener(newMessageListeners, l -> {
                if (l.onNewConsultMessage(entity) == entity.getOrderId()) {
                    shown[0] = true;
                }
            });
            updateSession(entity, !shown[0]);
        });
    }

    private void notifyNewMessage(MessageEntity entity) {
        ListenerUtils.notifyRegisterListener(newMessageListeners, l -> l.onNewConsultMessage(entity));
    }

    /** The order's consult session gets the message as its latest (and one more unread when not shown). */
    private void updateSession(MessageEntity entity, boolean unread) {
        ConsultSessionEntity session = ConsultDBHelper.getConsultSession(appContext, ChatType.TEACHER.ordinal(), entity.getOrderId());
        if (session == null) {
            session = new ConsultSessionEntity();
            session.setSessionId(entity.getOrderId());
            session.setOrderId(entity.getOrderId());
            session.setChatType(ChatType.TEACHER.ordinal());
            session.setSessionName(entity.getSessionName());
        }
        session.setMessageId(entity.getMessageId());
        session.setLatestMessageId(entity.getMessageId());
        session.setCreateTime(entity.getMessageTime());
        if (unread) {
            session.setUnreadCount(session.getUnreadCount() + 1);
        }
        ConsultDBHelper.saveConsultSession(appContext, session);
        if (unread) {
            int total = 0;
            for (ConsultSessionEntity s : ConsultDBHelper.getAllSessionByChatType(appContext, ChatType.TEACHER.ordinal())) {
                total += s.getUnreadCount();
            }
            EventBus.getDefault().postSticky(new ChannelUnreadEvent(total));
        }
    }

    /** A line in the chat showing the consult's place in the queue (its text is updated as the queue moves). */
    private void addQueueLine(ConsultInfoModel info) {
        if (appContext == null) {
            return;
        }
        MessageEntity line = new MessageEntity();
        line.setMessageId(SequenceNumberMaker.getInstance().makeLocalUniqueMsgId());
        line.setOrderId(info.getOrderId());
        line.setConsultId(info.getConsultId());
        line.setMessageType(ChatType.TEACHER.ordinal());
        line.setContentType(IMMessageHelper.CONTENT_QUEUE);
        line.setContent(appContext.getString(R.string.txt_consulting_in_queue, info.getmQueueCnt()));
        line.setMessageTime(DateUtils.formatTime(System.currentTimeMillis()));
        line.setSendStatus(4);
        IMDBHelper.saveMsgToDB(appContext, line);
        notifyNewMessage(line);
    }

    private void onCreated(IMConsult.IMConsultCreateAnnounce announce) {
        ConsultInfoModel before = consultInfoModel;
        ConsultInfoModel info = new ConsultInfoModel(announce);
        setConsultInfo(info);
        mainHandler.post(() -> {
            CreateConsultCallback cb = createConsultCallback;
            if (cb != null) {
                cb.onCreateConsultSuccess(info);
            }
            if (info.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                addQueueLine(info);
            }
            if (info.getType() == ConsultStatus.CONSULT_NORMAL.ordinal() && before != null
                    && before.getType() == ConsultStatus.CONSULT_IN_QUEUE.ordinal()) {
                ListenerUtils.notifyRegisterListener(artificialSuccessListeners, l -> l.onArtificialSuccess(info));
            }
        });
    }

    private void onClosed(IMConsult.IMConsultCloseAnnounce announce) {
        ConsultCloseNotifyModel model = new ConsultCloseNotifyModel(announce, consultInfoModel);
        consultInfoModel = model;
        mainHandler.post(() -> {
            ListenerUtils.notifyRegisterListener(closeListeners, l -> l.onCloseConsult(model));
        });
    }

    private void onTransferred(IMConsult.IMConsultDeliverAnnounce announce) {
        ConsultInfoModel info = new ConsultInfoModel();
        info.setType(ConsultStatus.CONSULT_NORMAL.ordinal());
        info.setOrderId(announce.getOrderId());
        info.setService(announce.getService());
        info.setConsultId(announce.getConsultId());
        info.setTeacherId(announce.getTeacherId());
        info.setTeacherIdentity(announce.getTeacherIdentity());
        info.setTeacherName(announce.getTeacherName());
        info.setTeacherPortrait(announce.getTeacherPortrait());
        setConsultInfo(info);
        mainHandler.post(() -> {
            ListenerUtils.notifyRegisterListener(artificialSuccessListeners, l -> l.onArtificialSuccess(info));
        });
    }

    private void onTeacherOffline(IMConsult.IMConsultTeacherOfflineInform inform) {
        TeacherOfflineNotifyModel model = new TeacherOfflineNotifyModel(inform);
        mainHandler.post(() -> {
            ListenerUtils.notifyRegisterListener(teacherOfflineListeners, l -> l.onTeacherOffline(model));
        });
    }

    private void onQueueSize(IMConsult.IMConsultQueueInfoNotify notify) {
        ConsultInfoModel info = new ConsultInfoModel();
        info.setType(ConsultStatus.CONSULT_IN_QUEUE.ordinal());
        info.setOrderId(notify.getOrderId());
        info.setService(notify.getService());
        info.setmQueueCnt(notify.getQueueCnt());
        ConsultInfoModel current = consultInfoModel;
        if (current != null && current.getOrderId() == notify.getOrderId()) {
            current.setmQueueCnt(notify.getQueueCnt());
        }
        notifyQueueSize(info);
    }

    private void notifyQueueSize(ConsultInfoModel info) {
        mainHandler.post(() -> {
            ListenerUtils.notifyRegisterListener(queueSizeListeners, l -> l.onCurrentQueueSizeChangeListeners(info));
        });
    }

    /** Each login: the consult sessions are fetched again, pending messages go out, and chats reload. */
    private void onLoginStatus(LoginEvent status) {
        if (status != LoginEvent.LOGIN_OK && status != LoginEvent.LOCAL_LOGIN_MSG_SERVICE) {
            return;
        }
        mainHandler.post(() -> {
            syncConsultSessions();
            sendPending();
        });
    }

    /** The user's head-teacher orders (singleChat/getConsultSessions), stored as consult sessions. */
    public void syncConsultSessions() {
        if (appContext == null) {
            return;
        }
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getConsultSessions")
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId()).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONArray data = json == null ? null : json.optJSONArray("data");
                        List<ConsultSessionEntity> changed = new ArrayList<>();
                        for (int i = 0; data != null && i < data.length(); i++) {
                            JSONObject o = data.optJSONObject(i);
                            int orderId = o == null ? 0 : o.optInt("orderId");
                            if (orderId <= 0) {
                                continue;
                            }
                            ConsultSessionEntity s = ConsultDBHelper.getConsultSession(appContext, ChatType.TEACHER.ordinal(), orderId);
                            if (s == null) {
                                s = new ConsultSessionEntity();
                                s.setSessionId(orderId);
                                s.setOrderId(orderId);
                                s.setChatType(ChatType.TEACHER.ordinal());
                            }
                            s.setSessionName(o.optString("sessionName"));
                            s.setSessionPortrait(o.optString("sessionPortrait"));
                            s.setrName(o.optString("rName"));
                            s.setNotifyUnreadCount(o.optInt("notifyUnreadCount", s.getNotifyUnreadCount()));
                            ConsultDBHelper.saveConsultSession(appContext, s);
                            changed.add(s);
                        }
                        ListenerUtils.notifyRegisterListener(offlineSessionListeners, l -> l.onOfflineSessionUpdate(changed));
                    }
                });
    }

    // ---- listeners

    public void setCreateConsultCallback(CreateConsultCallback callback) {
        createConsultCallback = callback;
    }

    public void registerResendCallback(ResendConsultCallback callback) {
        resendCallback = callback;
    }

    public void unregisterResendCallback() {
        resendCallback = null;
    }

    public void registerConsultNotifyListener(CloseConsultListener listener) {
        ListenerUtils.registerListener(closeListeners, listener);
    }

    public void registerConsultNotifyListener(ConsultTeacherOfflineListener listener) {
        ListenerUtils.registerListener(teacherOfflineListeners, listener);
    }

    public void registerNewConsultMessageListener(OnNewConsultMessageListener listener) {
        ListenerUtils.registerListener(newMessageListeners, listener);
    }

    public void unregisterNewConsultMessageListener(OnNewConsultMessageListener listener) {
        unregister(newMessageListeners, listener);
    }

    public void registerArtificialSuccessListener(OnArtificialSuccessListener listener) {
        ListenerUtils.registerListener(artificialSuccessListeners, listener);
    }

    public void unregisterArtificialSuccessListener(OnArtificialSuccessListener listener) {
        unregister(artificialSuccessListeners, listener);
    }

    public void registerConsultOfflineSessionListener(ConsultOfflineSessionListener listener) {
        ListenerUtils.registerListener(offlineSessionListeners, listener);
    }

    public void registerCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener listener) {
        ListenerUtils.registerListener(queueSizeListeners, listener);
    }

    public void unregisterCurrentQueueSizeChangeListener(OnCurrentQueueSizeChangeListener listener) {
        unregister(queueSizeListeners, listener);
    }

    private static <T> void unregister(List<WeakReference<T>> list, T listener) {
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                T l = list.get(i).get();
                if (l == null || l == listener) {
                    list.remove(i);
                }
            }
        }
    }
}
