/*
 * Sends single-chat moderation requests over the IM socket and fans server forbid notices out to
 * registered listeners. The requests read or set a user's forbidden state and a user's shield
 * state toward a peer. Each request method first checks IMSocketManager's connection, then builds
 * a protobuf request and calls sendRequest with a PacketListener. That listener's onSuccess parses
 * the CodedInputStream into the matching response type and maps result code 0 to a model and any
 * other code to onFailed. Forbid notices pass from onUserForbidden to notifyUserForbidden, which
 * walks a shared list of weakly held listeners and prunes cleared entries.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.imservice.model.UserForbiddenStateModel;
import com.melsanor.internal.imsdk.imservice.model.UserShieldStateModel;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import com.melsanor.internal.imsdk.utils.ListenerUtils;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IMSingleChatManager extends IMManager {
  /**
   * Eager singleton; getInstance() returns this one object, and the private constructor prevents
   * others.
   */
  private static final IMSingleChatManager sInst = new IMSingleChatManager();

  /**
   * Weak references mean registering does not keep a listener reachable. Cleared entries are
   * removed lazily during notification, and this list object is also the lock used there.
   */
  private final List<WeakReference<UserForbiddenListener>> mUserForbiddenListeners = new ArrayList<>();

  private Logger logger = Logger.getLogger(IMSingleChatManager.class);

  private IMSingleChatManager() {

  }

  public static IMSingleChatManager getInstance() {
    return sInst;
  }

  @Override
  public void reset() {

  }

  @Override
  public void doOnStart() {

  }

  /**
   * 获取用户禁言状态
   *
   * @param userId   用户id
   * @param callBack 异步回调
   */
  public void getUserForbiddenState(int userId, final ObjectResponseCallBack callBack) {

    // When disconnected, the method triggers disconnect handling and returns without invoking the
    // callback, so the caller receives neither success nor failure.
    if (!IMSocketManager.instance().isServerConnected()) {
      IMSocketManager.instance().onMsgServerDisconnect();
      logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState, server disconnected");
      return;
    }

    IMOther.IMSingleGetForbiddenReq req = IMOther.IMSingleGetForbiddenReq.newBuilder()
            .setUserId(userId)
            .build();

    // Every request method here passes 7 as the first number and its own distinct second number.
    // The response type parsed in onSuccess must match the request sent with that pair.
    IMSocketManager.instance().sendRequest(req, 7,
            1859, new PacketListener() {
              @Override
              public void onFailed() {
                logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onFailed");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户禁言状态失败!");
                }
              }

              @Override
              public void onSuccess(Object o) {
                if (callBack == null) {
                  return;
                }

                try {
                  // The payload object is cast to CodedInputStream, so the socket layer must
                  // deliver that type for this parse to work.
                  IMOther.IMSingleGetForbiddenResp resp = IMOther.IMSingleGetForbiddenResp.parseFrom((CodedInputStream) o);
                  if (resp.getResultCode() == 0) {
                    callBack.onSuccess(new UserForbiddenStateModel(resp));
                  } else {
                    logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onSuccess, get user state failed!");
                    // The server's non-zero result code is passed through unchanged as the error
                    // code instead of a local constant.
                    callBack.onFailed(resp.getResultCode(), "获取用户禁言状态失败!");
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onTimeOut() {
                logger.w("#IMSdk#IMSingleChatManager#getUserForbiddenState#onTimeOut");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户禁言状态超时！");
                }
              }
            });
  }

  /**
   * 获取用户在会话中的是否被拉黑状态
   *
   * @param userId   用户id
   * @param peerId   对方id
   * @param callBack 异步回调
   */
  public void getUserShieldState(int userId, int peerId, final ObjectResponseCallBack callBack) {

    if (!IMSocketManager.instance().isServerConnected()) {
      IMSocketManager.instance().onMsgServerDisconnect();
      logger.w("#IMSdk#IMSingleChatManager#getUserShieldState, server disconnected");
      return;
    }

    // Both ids are required because the shield state is queried for one user relative to one peer.
    IMOther.IMSingleGetShieldReq req = IMOther.IMSingleGetShieldReq.newBuilder()
            .setUserId(userId)
            .setPeerId(peerId)
            .build();

    IMSocketManager.instance().sendRequest(req, 7,
            1868, new PacketListener() {
              @Override
              public void onFailed() {
                logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onFailed");

                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户拉黑状态失败！");
                }
              }

              @Override
              public void onSuccess(Object o) {
                if (callBack == null) {
                  return;
                }

                try {
                  // A result code of 0 wraps the whole response in UserShieldStateModel; any other
                  // code goes to onFailed with that code.
                  IMOther.IMSingleGetShieldResp resp = IMOther.IMSingleGetShieldResp.parseFrom((CodedInputStream) o);
                  if (resp.getResultCode() == 0) {
                    callBack.onSuccess(new UserShieldStateModel(resp));
                  } else {
                    logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onSuccess, get user state failed!");
                    callBack.onFailed(resp.getResultCode(), "获取用户拉黑状态失败！");
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onTimeOut() {
                logger.w("#IMSdk#IMSingleChatManager#getUserShieldState#onTimeOut");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "获取用户拉黑状态超时！");
                }
              }
            });
  }

  /**
   * 设置用户禁言状态
   *
   * @param userId   用户id
   * @param state    禁言状态
   * @param callBack 异步回调
   */
  public void setUserForbiddenState(int userId, int state, final ObjectResponseCallBack callBack) {

    if (!IMSocketManager.instance().isServerConnected()) {
      IMSocketManager.instance().onMsgServerDisconnect();
      logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState, server disconnected");
      return;
    }

    // The state value is forwarded to the server without any range check here.
    IMOther.IMSingleForbidReq req = IMOther.IMSingleForbidReq.newBuilder()
            .setUserId(userId)
            .setState(state)
            .build();

    IMSocketManager.instance().sendRequest(req, 7,
            1856, new PacketListener() {
              @Override
              public void onFailed() {
                logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onFailed");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置用户禁言状态失败！");
                }
              }

              @Override
              public void onSuccess(Object o) {
                if (callBack == null) {
                  return;
                }

                try {
                  IMOther.IMSingleForbidResp resp = IMOther.IMSingleForbidResp.parseFrom((CodedInputStream) o);
                  if (resp.getResultCode() == 0) {
                    // Success carries only SucceedModel(true); no fields from the response reach
                    // the caller.
                    callBack.onSuccess(new SucceedModel(true));
                  } else {
                    logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onSuccess, set user state failed!");
                    callBack.onFailed(resp.getResultCode(), "设置用户禁言状态失败！");
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                  // Here a parse failure is reported through the callback, using the exception's
                  // message and CODE_ERROR_OTHER.
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                }
              }

              @Override
              public void onTimeOut() {
                logger.w("#IMSdk#IMSingleChatManager#setUserForbiddenState#onTimeOut");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "设置用户禁言状态超时！");
                }
              }
            });
  }

  /**
   * 设置用户在会话中的拉黑状态
   *
   * @param userId   用户id
   * @param peerId   对方id
   * @param state    拉黑状态
   * @param callBack 异步回调
   */
  public void setShieldUserState(int userId, int peerId, int state, final ObjectResponseCallBack callBack) {
    if (!IMSocketManager.instance().isServerConnected()) {
      IMSocketManager.instance().onMsgServerDisconnect();
      logger.w("#IMSdk#IMSingleChatManager#setShieldUserState, server disconnected");
      return;
    }

    // The request carries the user, the peer and the desired state; the reply indicates only
    // success or failure.
    IMOther.IMSingleShieldReq req = IMOther.IMSingleShieldReq.newBuilder()
            .setUserId(userId)
            .setPeerId(peerId)
            .setState(state)
            .build();

    IMSocketManager.instance().sendRequest(req, 7,
            1866, new PacketListener() {
              @Override
              public void onFailed() {
                logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onFailed");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "拉黑用户失败！");
                }
              }

              @Override
              public void onSuccess(Object o) {
                if (callBack == null) {
                  return;
                }

                try {
                  IMOther.IMSingleShieldResp resp = IMOther.IMSingleShieldResp.parseFrom((CodedInputStream) o);
                  if (resp.getResultCode() == 0) {
                    callBack.onSuccess(new SucceedModel(true));
                  } else {
                    logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onSuccess, get user state failed!");
                    callBack.onFailed(resp.getResultCode(), "拉黑用户失败！");
                  }
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onTimeOut() {
                logger.w("#IMSdk#IMSingleChatManager#setShieldUserState#onTimeOut");
                if (callBack != null) {
                  callBack.onFailed(HttpConstants.CODE_ERROR_OTHER, "拉黑用户超时！");
                }
              }
            });
  }

  /**
   * 服务端通知用户禁言
   *
   * @param notice 禁言通知
   */
  public void onUserForbidden(IMOther.IMSingleForbidNotify notice) {
    // This is the entry point for server notices. A null notice is ignored, and anything else is
    // forwarded unchanged.
    if (notice == null) {
      return;
    }

    notifyUserForbidden(notice);
  }

  /**
   * 注册用户禁言消息接口
   *
   * @param listener 禁言回调
   */
  public void registerUserForbiddenListener(UserForbiddenListener listener) {
    // Registration is delegated to ListenerUtils, which receives this same list that
    // notifyUserForbidden iterates.
    ListenerUtils.registerListener(mUserForbiddenListeners, listener);
  }

  public void notifyUserForbidden(IMOther.IMSingleForbidNotify notice) {
    // The emptiness check runs before taking the lock, so a null notice or an empty list returns
    // without logging or locking.
    if (CollectionUtils.isEmpty(mUserForbiddenListeners) || notice == null) {
      return;
    }

    logger.d("#IMSdk#IMSingleChatManager#notifyUserForbidden, userId:" + notice.getUserId()
            + ", state:" + notice.getState());
    // The list is mutated while it is being walked. Example: for [A, cleared, B], A is called at
    // i=0, the entry at i=1 is removed and i drops back to 0, then the loop raises it to 1 where B
    // now sits.
    synchronized (mUserForbiddenListeners) {
      for (int i = 0; i < mUserForbiddenListeners.size(); i++) {
        WeakReference<UserForbiddenListener> ref = mUserForbiddenListeners.get(i);
        if (ref == null || ref.get() == null) {
          // drop cleared references and step back so the next entry is not skipped
          mUserForbiddenListeners.remove(i--);
          continue;
        }

        // Listeners run on the thread that called notify while the list lock is held, so a slow
        // listener delays other users of that lock.
        ref.get().onUserForbidden(notice);
      }
    }
  }


  /**
   * 禁言回调
   */
  public interface UserForbiddenListener {

    /**
     * Receives the raw forbid notice, including its user id and state.
     */
    void onUserForbidden(IMOther.IMSingleForbidNotify resp);
  }
}
