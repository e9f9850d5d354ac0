package com.zenvetia.message.im.manager;

import android.content.Context;
import android.text.TextUtils;

import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.greendao.imentity.SocialMessageEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.modules.beflogin.IMPreLoginHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The chat module's face of the IM link: login and logout, the online state, the current user's IM id, and
 * the user and group details the chat screens show (stored copy first, else the chat API).
 */
public class SimpleImManager {

    /** How the app logs in on the IM server. */
    public static final int CLIENT_TYPE_ANDROID = 1;

    private static final SimpleImManager sInstance = new SimpleImManager();
    private Context appContext;
    private final List<OnNewMsgReceiveListener> newMsgListeners = new ArrayList<>();
    private final List<SocialMsgSyncListener> socialMsgSyncListeners = new ArrayList<>();

    public interface OnNewMsgReceiveListener {
        /** Returns the peer the message belongs to as the listener sees it, or -1. */
        int onNewMessage(MessageEntity message);
    }

    public interface RequestUserInfoCallback {
        void onGetUserSuccess(UserInfoEntity userInfoEntity);

        void onGetUserFailed(int errorCode, String errorMsg);
    }

    public interface RequestGroupInfoCallback {
        void onGetGroupInfoSuccess(GroupEntity groupEntity);

        void onGetGroupInfoFailed(int errCode, String errMsg);
    }

    public interface RequestUserIMIdCallback {
        void onSuccess(int requestImId);

        void onFailed(int code, String message);
    }

    public interface SocialMsgSyncListener {
        void onSocialMsgSync(List<SocialMessageEntity> list);
    }

    public static SimpleImManager getInstance() {
        return sInstance;
    }

    private SimpleImManager() {
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        checkOnlineState();
    }

    public Context getAppContext() {
        return appContext;
    }

    /** Logged in on the IM server over a live link. */
    public boolean isOnline() {
        return IMSocketManager.instance().isServerConnected() && IMLoginManager.instance().isLoggedIn();
    }

    /** Logs in (again) when the app has a logged-in user that the IM link does not. */
    public void checkOnlineState() {
        if (appContext == null || !UserUtils.isLogin(appContext)) {
            return;
        }
        int imId = parseInt(UserUtils.getImUserId(appContext));
        if (imId <= 0) {
            return;
        }
        if (IMLoginManager.instance().getLoginId() != imId) {
            login(imId, UserUtils.getIntUserId(appContext), "", CLIENT_TYPE_ANDROID);
        } else if (!IMSocketManager.instance().isServerConnected()) {
            IMSocketManager.instance().connectMsgServer();
        }
    }

    /** The app's login handed on: sync what the server keeps for before the login, then log in on the IM server. */
    public void login(int imUserId, int userId, String mobile, int clientType) {
        if (imUserId <= 0) {
            return;
        }
        if (appContext != null) {
            new IMPreLoginHandler(this).sync(imUserId, userId);
        }
        IMLoginManager.instance().login(imUserId, userId, mobile, clientType);
    }

    public void logOut() {
        IMLoginManager.instance().logOut();
    }

    public int getMyImId() {
        int id = IMLoginManager.instance().getLoginId();
        if (id <= 0 && appContext != null) {
            id = parseInt(UserUtils.getImUserId(appContext));
        }
        return id;
    }

    public void registerNewMsgReceiveListener(OnNewMsgReceiveListener listener) {
        synchronized (newMsgListeners) {
            if (listener != null && !newMsgListeners.contains(listener)) {
                newMsgListeners.add(listener);
            }
        }
    }

    public void unregisterNewMsgReceiveListener(OnNewMsgReceiveListener listener) {
        synchronized (newMsgListeners) {
            newMsgListeners.remove(listener);
        }
    }

    public void registerSocialMsgSyncListener(SocialMsgSyncListener listener) {
        synchronized (socialMsgSyncListeners) {
            if (listener != null && !socialMsgSyncListeners.contains(listener)) {
                socialMsgSyncListeners.add(listener);
            }
        }
    }

    /** The social counters (likes, replies, ...) the pre-login sync brought. */
    public void notifySocialMsgSync(List<SocialMessageEntity> list) {
        List<SocialMsgSyncListener> copy;
        synchronized (socialMsgSyncListeners) {
            copy = new ArrayList<>(socialMsgSyncListeners);
        }
        for (SocialMsgSyncListener l : copy) {
            l.onSocialMsgSync(list == null ? new ArrayList<>() : list);
        }
    }

    /** A user's name and avatar: the stored copy, else singleChat/getImUserInfo (which is then stored). */
    public void requestUserInfoByImId(final int imId, final RequestUserInfoCallback callback) {
        UserInfoEntity stored = appContext == null ? null : IMDBHelper.getUserInfoFromDB(appContext, imId);
        if (stored != null) {
            if (callback != null) {
                callback.onGetUserSuccess(stored);
            }
            return;
        }
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getImUserInfo")
                .addParam("imUserId", imId).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONObject data = json == null ? null : json.optJSONObject("data");
                        if (data == null) {
                            onError(null, new IllegalStateException(json == null ? "empty answer" : json.optString("msg")), id);
                            return;
                        }
                        UserInfoEntity user = new UserInfoEntity();
                        user.setUserImId(imId);
                        user.setUserId(data.optLong("userId"));
                        user.setNickName(data.optString("nickName"));
                        user.setName(data.optString("name"));
                        user.setAvatarId(data.optString("avatar"));
                        user.setIdentity(data.optInt("identity"));
                        user.setUserType(data.optInt("userType"));
                        if (appContext != null) {
                            IMDBHelper.saveUserInfo(appContext, user);
                        }
                        if (callback != null) {
                            callback.onGetUserSuccess(user);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onGetUserFailed(-1, e == null ? "" : e.getMessage());
                        }
                    }
                });
    }

    /** A group's details: the stored copy, else singleChat/getGroupInfo (which is then stored). */
    public void requestGroupInfo(final int groupId, final RequestGroupInfoCallback callback) {
        GroupEntity stored = appContext == null ? null : IMDBHelper.getSingleGroupFromDB(appContext, groupId);
        if (stored != null && !TextUtils.isEmpty(stored.getGroupName())) {
            if (callback != null) {
                callback.onGetGroupInfoSuccess(stored);
            }
            return;
        }
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getGroupInfo")
                .addParam("groupId", groupId).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONObject data = json == null ? null : json.optJSONObject("data");
                        if (data == null) {
                            onError(null, new IllegalStateException(json == null ? "empty answer" : json.optString("msg")), id);
                            return;
                        }
                        GroupEntity group = new GroupEntity();
                        group.setGroupId(groupId);
                        group.setGroupName(data.optString("groupName"));
                        group.setGroupType(data.optInt("groupType"));
                        group.setGroupStatus(data.optInt("groupStatus"));
                        group.setOwnerImId(data.optInt("ownerImId"));
                        group.setGroupDesc(data.optString("groupDesc"));
                        if (appContext != null) {
                            IMDBHelper.saveGroupInfo(appContext, group);
                        }
                        if (callback != null) {
                            callback.onGetGroupInfoSuccess(group);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onGetGroupInfoFailed(-1, e == null ? "" : e.getMessage());
                        }
                    }
                });
    }

    /** The IM id of an app user, from singleChat/getImUserId. */
    public void requestUserImIdByUserId(int userId, final RequestUserIMIdCallback callback) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getImUserId")
                .addParam("userId", userId).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONObject data = json == null ? null : json.optJSONObject("data");
                        if (callback != null) {
                            callback.onSuccess(data == null ? 0 : data.optInt("imUserId"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onFailed(-1, e == null ? "" : e.getMessage());
                        }
                    }
                });
    }

    private static int parseInt(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
