package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.protobuf.IMLogin;
import com.melsanor.internal.imsdk.utils.CommonUtil;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM login (service 1, command 257, reply 258): sent once the user is known and the link is up, and
 * again after each reconnect. A login that fails on the link drops the link, so that it is dialled again.
 */
public class IMLoginManager extends IMManager {

    public static final int SID_LOGIN = 1;
    public static final int CID_LOGIN_REQ = 257;

    private static final IMLoginManager inst = new IMLoginManager();
    private final Logger logger = Logger.getLogger(IMLoginManager.class);
    private final List<WeakReference<LoginListener>> loginListeners = new ArrayList<>();
    private volatile int loginId;
    private int appUserId;
    private String mobile;
    private int clientType;
    private volatile LoginEvent loginStatus = LoginEvent.NONE;
    private boolean everLoggedIn;

    public interface LoginListener {
        void onLoginStatusChanged(LoginEvent status);
    }

    public static IMLoginManager instance() {
        return inst;
    }

    private IMLoginManager() {
    }

    @Override
    public void doOnStart() {
    }

    public int getLoginId() {
        return loginId;
    }

    public LoginEvent getLoginStatus() {
        return loginStatus;
    }

    public boolean isLoggedIn() {
        return loginStatus == LoginEvent.LOGIN_OK || loginStatus == LoginEvent.LOCAL_LOGIN_MSG_SERVICE;
    }

    public void registerLoginListener(LoginListener listener) {
        ListenerUtils.registerListener(loginListeners, listener);
    }

    /** Logs the user in on the message server, dialling it first if the link is down. */
    public void login(int imUserId, int appUserId, String mobile, int clientType) {
        synchronized (this) {
            this.loginId = imUserId;
            this.appUserId = appUserId;
            this.mobile = mobile;
            this.clientType = clientType;
            everLoggedIn = false;
            loginStatus = LoginEvent.NONE;
        }
        if (IMSocketManager.instance().isServerConnected()) {
            reqLogin();
        } else {
            IMSocketManager.instance().connectMsgServer();
        }
    }

    void onMsgServerConnected() {
        if (loginId > 0) {
            reqLogin();
        }
    }

    void onMsgServerDisconnect() {
        if (loginId > 0 && loginStatus != LoginEvent.LOGIN_OUT) {
            setStatus(LoginEvent.NONE);
        }
    }

    private void reqLogin() {
        IMLogin.IMLoginReq req;
        synchronized (this) {
            // the link coming up and login() may both ask: one request at a time, none once logged in
            if (loginStatus == LoginEvent.LOGINING || isLoggedIn()) {
                return;
            }
            loginStatus = LoginEvent.LOGINING;
            req = IMLogin.IMLoginReq.newBuilder()
                    .setUserId(loginId)
                    .setAppUserId(appUserId)
                    .setMobile(mobile == null ? "" : mobile)
                    .setClientType(clientType)
                    .build();
        }
        setStatus(LoginEvent.LOGINING);
        IMSocketManager.instance().sendRequest(req, SID_LOGIN, CID_LOGIN_REQ, new PacketListener() {
            @Override
            public void onSuccess(Object response) {
                try {
                    IMLogin.IMLoginResp resp = IMLogin.IMLoginResp.parseFrom((CodedInputStream) response);
                    if (resp.getResultCode() != 0) {
                        logger.w("IMSdk#IMLoginManager#login refused: %s", resp.getResultString());
                        setStatus(LoginEvent.LOGIN_AUTH_FAILED);
                        return;
                    }
                    boolean again;
                    synchronized (IMLoginManager.this) {
                        again = everLoggedIn;
                        everLoggedIn = true;
                    }
                    CommonUtil.writeImLog("IMSdk#IMLoginManager#login, " + loginId + " logged in");
                    IMHeartBeatManager.instance().reset();
                    IMHeartBeatManager.instance().onloginNetSuccess();
                    setStatus(again ? LoginEvent.LOCAL_LOGIN_MSG_SERVICE : LoginEvent.LOGIN_OK);
                } catch (IOException e) {
                    setStatus(LoginEvent.LOGIN_INNER_FAILED);
                }
            }

            @Override
            public void onFailed() {
                setStatus(LoginEvent.LOGIN_INNER_FAILED);
            }

            @Override
            public void onTimeOut() {
                setStatus(LoginEvent.LOGIN_INNER_FAILED);
                IMSocketManager.instance().onMsgServerDisconnect();
            }
        });
    }

    private void setStatus(final LoginEvent status) {
        loginStatus = status;
        ListenerUtils.notifyRegisterListener(loginListeners, listener -> listener.onLoginStatusChanged(status));
    }

    /** Logs out: the heartbeat stops and the link is closed. */
    public void logOut() {
        synchronized (this) {
            loginId = 0;
            appUserId = 0;
            mobile = null;
            everLoggedIn = false;
        }
        IMHeartBeatManager.instance().reset();
        IMSocketManager.instance().reset();
        setStatus(LoginEvent.LOGIN_OUT);
    }

    @Override
    public void reset() {
        logOut();
    }
}
