package com.zenvetia.message.ui.chat.sunconsult;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.ChatMessageEntity;
import com.zenvetia.core.greendao.imentity.ConsultFaqEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.DateUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.entity.CardQuestionDtosEntity;
import com.zenvetia.message.entity.FaqWrapper;
import com.zenvetia.message.entity.TeacherNotifyEntity;
import com.zenvetia.message.entity.TeacherQRCodeEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.ui.chat.base.ChatPresenter;
import com.zenvetia.message.ui.chat.groupchat.GroupChatUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import okhttp3.Call;

/**
 * The consult chat's data: its stored messages page by page (newest first, shown oldest first), sending
 * through {@link ConsultManager}, and what the chat API gives around it (FAQ cards, the teacher's QR code and
 * notices, the messages kept on the server).
 */
public class ConsultPresenter<V extends ConsultChatView> extends ChatPresenter<V> {

    public static final int PAGE_SIZE = 20;
    /** Who the robot is in a consult chat. */
    public static final int IDENTITY_ROBOT = 6;

    private final int orderId;
    private ConsultSessionEntity consultSession;
    private int startId;
    private String startTime = "";
    private int nextStartId;
    private String nextStartTime = "";
    private boolean hasMore = true;
    private int loadTimes;
    private boolean needClear;

    public ConsultPresenter(Context context, SessionEntity session) {
        super(context, session);
        orderId = session == null ? 0 : (int) session.getSessionId();
    }

    public void detachView() {
        release();
    }

    public void setConsultSession(ConsultSessionEntity consultSession) {
        this.consultSession = consultSession;
    }

    /** Once the chat shows: the newest unread notice of the head teacher pops up. */
    public void start() {
        if (consultSession == null || consultSession.getNotifyUnreadCount() <= 0) {
            return;
        }
        IMHttpRequestUtils.requestTeacherNotifyList(context, orderId, 1, 1, new com.zenvetia.core.net.request.callback.JsonResponseCallback() {
            @Override
            public void onResponse(JSONObject res, int id) {
                JSONArray list = res == null ? null : res.optJSONArray("resultList");
                List<TeacherNotifyEntity> notices = list == null ? null
                        : JsonUtils.fromJson(list.toString(), new TypeToken<List<TeacherNotifyEntity>>() {
                });
                V view = getView();
                if (view != null && notices != null && !notices.isEmpty() && notices.get(0).getReadFlag() == 0) {
                    view.onTeacherNotify(notices.get(0));
                }
            }
        });
    }

    public boolean isConsultOnline() {
        return SimpleImManager.getInstance().isOnline();
    }

    // ---- stored messages

    /** The newest page at or before the given time ("" or null: now). */
    public void loadMessages(int startId, String startTime) {
        this.startId = startId;
        this.startTime = TextUtils.isEmpty(startTime) ? DateUtils.formatTime(System.currentTimeMillis() + 1000) : startTime;
        loadPage(0, true);
    }

    /** The page before the oldest one shown. */
    public void loadMoreMessages() {
        if (!hasMore) {
            V view = getView();
            if (view != null) {
                view.onHistoryLoaded(new ArrayList<>(), false);
            }
            return;
        }
        loadPage(1, false);
    }

    private void loadPage(int skipFirst, boolean refresh) {
        List<MessageEntity> page = IMDBHelper.getHistoryMsgFromDB(context, ChatType.TEACHER, orderId, startTime, skipFirst, PAGE_SIZE);
        if (page == null) {
            page = new ArrayList<>();
        }
        hasMore = page.size() >= PAGE_SIZE;
        if (!page.isEmpty()) {
            nextStartId = (int) page.get(0).getMessageId();
            nextStartTime = page.get(0).getMessageTime();
        }
        V view = getView();
        if (view != null) {
            view.onHistoryLoaded(page, refresh);
            view.setRefreshComplete(hasMore);
        }
    }

    public boolean hasMoreMessages() {
        return hasMore;
    }

    public int getNextStartId() {
        return nextStartId;
    }

    public String getNextStartTime() {
        return nextStartTime;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getLoadTimes() {
        return loadTimes;
    }

    public void setLoadTimes(int loadTimes) {
        this.loadTimes = loadTimes;
    }

    public boolean isNeedClear() {
        return needClear;
    }

    public void setNeedClear(boolean needClear) {
        this.needClear = needClear;
    }

    /** Messages the server kept for the order while the app was away (singleChat/getConsultMessages) are stored; the chat reloads if there were any. */
    public void checkNewMessages(int orderId) {
        MessageEntity newest = IMDBHelper.getNewestTeacherConsultMsg(context, orderId);
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getConsultMessages")
                .addParam("orderId", orderId).addParam("lastMsgId", newest == null ? 0 : newest.getMessageId())
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONArray data = json == null ? null : json.optJSONArray("data");
                        List<ChatMessageEntity> list = data == null ? null
                                : JsonUtils.fromJson(data.toString(), new TypeToken<List<ChatMessageEntity>>() {
                        });
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        for (ChatMessageEntity m : list) {
                            m.setMessageType(ChatType.TEACHER.ordinal());
                        }
                        IMDBHelper.saveSessionMsg(context, list);
                        setLoadTimes(0);
                        setNeedClear(true);
                        loadMessages(0, "");
                    }
                });
    }

    // ---- sending

    public void sendMessage(MessageEntity msg) {
        ConsultManager.getInstance().sendConsultMessage(msg, (entity, oldId) -> {
            V view = getView();
            if (view != null) {
                view.onMessageLoaded(entity);
            }
        });
    }

    /** A failed message goes again, as a new message at the end of the chat. */
    public void resendMessage(MessageEntity msg, boolean isToast) {
        V view = getView();
        if (view == null || msg == null) {
            return;
        }
        ConsultManager.getInstance().resendMessage(msg);
        if (!isConsultOnline() && isToast) {
            ToastUtils.showToast(context, "网络连接已断开，恢复后自动发送");
        }
        msg.setSendStatus(isConsultOnline() ? ConsultManager.STATUS_SENDING : ConsultManager.STATUS_PENDING);
        msg.setMessageTime(DateUtils.formatTime(System.currentTimeMillis()));
        view.postMessageToHandler(msg);
    }

    /** An image emoji: a picture message of the emoji's url. */
    public void sendEmoji(String url) {
        V view = getView();
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        MessageEntity msg = newMessage();
        msg.setContentType(IMMessageHelper.CONTENT_IMAGE);
        msg.setContent(imageContent(url, 0, 0));
        view.postMessageToHandler(msg);
    }

    /** Each photo is uploaded (singleChat/uploadImage), then sent as a picture message. */
    public void sendPhotos(List<PhotoInfo> photos, boolean original) {
        if (photos == null) {
            return;
        }
        for (PhotoInfo photo : photos) {
            File file = new File(photo.getPhotoPath());
            HttpRequestFactory.post().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/uploadImage")
                    .multipart().addParam("original", original ? 1 : 0).addFile("file", file.getName(), file)
                    .build().enqueue(new JsonCallback() {
                        @Override
                        public void onResponse(JSONObject json, int id) {
                            JSONObject data = json == null ? null : json.optJSONObject("data");
                            String url = data == null ? null : data.optString("url");
                            V view = getView();
                            if (view == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(url)) {
                                view.onError("图片上传失败");
                                return;
                            }
                            MessageEntity msg = newMessage();
                            msg.setContentType(IMMessageHelper.CONTENT_IMAGE);
                            msg.setContent(imageContent(url, photo.getWidth(), photo.getHeight()));
                            view.postMessageToHandler(msg);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            V view = getView();
                            if (view != null) {
                                view.onError("图片上传失败");
                            }
                        }
                    });
        }
    }

    private MessageEntity newMessage() {
        MessageEntity msg = GroupChatUtils.createSendMessage(context, orderId);
        msg.setOrderId(orderId);
        msg.setMessageType(ChatType.TEACHER.ordinal());
        if (consultSession != null) {
            msg.setSessionName(consultSession.getSessionName());
        }
        return msg;
    }

    private static String imageContent(String url, int width, int height) {
        try {
            return new JSONObject().put("url", url).put("width", width).put("height", height).toString();
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    // ---- the robot's welcome, FAQ and guess questions

    /** Today's welcome of the robot, stored and shown once a day. */
    public void requestWelcomeMessage(int orderId) {
        MessageEntity msg = GroupChatUtils.createSendMessage(context, orderId);
        msg.setFromImId(0);
        msg.setToImId(SimpleImManager.getInstance().getMyImId());
        msg.setOrderId(orderId);
        msg.setMessageType(ChatType.TEACHER.ordinal());
        msg.setFromIdentity(IDENTITY_ROBOT);
        msg.setFromName(context.getString(R.string.im_consult_robot_name));
        msg.setContentType(IMMessageHelper.CONTENT_TEXT);
        msg.setContent(context.getString(R.string.ai_welcome));
        msg.setSendStatus(ConsultManager.STATUS_SENT);
        IMDBHelper.saveMsgToDB(context, msg);
        V view = getView();
        if (view != null) {
            view.appendMessage(msg);
        }
    }

    /** Whether the FAQ shows for the order (singleChat/getFaqSwitch: data.defaultSwitch, 1 open). */
    public void requestFaqSwitch(int orderId) {
        request("singleChat/getFaqSwitch", orderId, data -> {
            V view = getView();
            if (view != null && data instanceof JSONObject) {
                view.onFaqSwitchChanged(((JSONObject) data).optInt("defaultSwitch"));
            }
        });
    }

    /** The FAQ cards (singleChat/getFaqCards: data, a list of cards), stored with the time they came. */
    public void requestFaqData(int orderId) {
        request("singleChat/getFaqCards", orderId, data -> {
            if (!(data instanceof JSONArray)) {
                return;
            }
            List<CardQuestionDtosEntity> cards = JsonUtils.fromJson(data.toString(), new TypeToken<List<CardQuestionDtosEntity>>() {
            });
            ConsultFaqEntity faq = new ConsultFaqEntity(orderId, System.currentTimeMillis());
            faq.setCardQuestionDtos(cards == null ? new ArrayList<>() : cards);
            IMDBHelper.saveConsultFaqData(context, faq);
            V view = getView();
            if (view != null) {
                view.showTopFaq(faq);
            }
        });
    }

    /** The stored FAQ; its cards are not kept in the table, so they are asked again when missing. */
    public void loadFaqFromDB(Context context, int orderId) {
        ConsultFaqEntity faq = IMDBHelper.getConsultFaqData(context, orderId);
        V view = getView();
        if (faq != null && faq.getCardQuestionDtos() != null && !faq.getCardQuestionDtos().isEmpty()) {
            if (view != null) {
                view.showTopFaq(faq);
            }
        } else {
            requestFaqData(orderId);
        }
    }

    /** Another page of one FAQ card's questions (singleChat/getFaqQuestions). */
    public void requestChangeFaq(int orderId, String cardTypeId, int pageNo, int pageSize, int fragmentIndex) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getFaqQuestions")
                .addParam("orderId", orderId).addParam("cardTypeId", cardTypeId).addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONObject data = json == null ? null : json.optJSONObject("data");
                        FaqWrapper wrapper = data == null ? null : JsonUtils.fromJson(data.toString(), FaqWrapper.class);
                        V view = getView();
                        if (view != null && wrapper != null) {
                            view.updateFaqAnswer(wrapper, fragmentIndex);
                        }
                    }
                });
    }

    /** A FAQ question picked: sent as the student's message. */
    public void sendQuestion(GuessQuestionsEntity entity, boolean isRelation) {
        V view = getView();
        if (view != null && entity != null) {
            view.sendGuessQuestion(entity, isRelation);
        }
    }

    /** The questions the robot's last answer relates to, shown under the input. */
    public void updateRelationQuestions(List<GuessQuestionsEntity> questions) {
        V view = getView();
        if (view != null) {
            view.onGuessQuestionsLoaded(questions);
        }
    }

    /** The teacher's WeChat QR code (singleChat/getTeacherQrCode). */
    public void requestTeacherQRCode(int orderId) {
        request("singleChat/getTeacherQrCode", orderId, data -> {
            TeacherQRCodeEntity entity = data instanceof JSONObject ? JsonUtils.fromJson(data.toString(), TeacherQRCodeEntity.class) : null;
            V view = getView();
            if (view != null && entity != null) {
                view.showTeacherQRCode(entity);
            }
        });
    }

    private interface DataCallback {
        void onData(Object data);
    }

    private void request(String path, int orderId, DataCallback callback) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + path)
                .addParam("orderId", orderId).addParam("userId", com.zenvetia.core.utils.UserUtils.getUserId(context))
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        Object data = json == null ? null : json.opt("data");
                        if (data != null) {
                            callback.onData(data);
                        }
                    }
                });
    }
}
