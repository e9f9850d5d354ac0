/*
 * Fetches a user's friend lists and updates a friend's remark over HTTP on behalf of the UI layer.
 * requestFriends and requestShieldFriends both send a GET carrying im_user_id and route the reply
 * through parseFriendsResult, which turns the "friends_data" array into FriendModel objects via
 * parseFriends. setFriendRemark sends a JSON POST instead and only reports success or failure. The
 * class keeps no state between calls, so its lifecycle hooks are empty.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import android.text.TextUtils;

import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.http.SimpleOKHttpManager;
import com.melsanor.internal.imsdk.http.builder.GetRequestUrlBuilder;
import com.melsanor.internal.imsdk.http.builder.JSONRequestBodyBuilder;
import com.melsanor.internal.imsdk.http.callback.BaseCallback;
import com.melsanor.internal.imsdk.imservice.listeners.ArrayResponseCallBack;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.model.FriendModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面层请求好友信息管理类,好友关系管理类
 */
public class IMRelationManager extends IMManager {

    /**
     * Created eagerly at class load; with the constructor private, instance() is the only way to
     * reach the manager.
     */
    private static final IMRelationManager inst = new IMRelationManager();

    private IMRelationManager() {
    }

    public static IMRelationManager instance() {
        return inst;
    }

  /**
   * Returns null rather than an empty list when the array is missing or has no elements, so
   * onSuccess callers must handle null; non-object entries reach FriendModel as null because
   * optJSONObject yields null for them.
   */
  private List<FriendModel> parseFriends(JSONArray friendsArray) {

    if (friendsArray == null || friendsArray.length() == 0) {
      return null;
    }

    List<FriendModel> friendModelList = new ArrayList<>();

    for (int i = 0; i < friendsArray.length(); i++) {
      FriendModel friendModel = new FriendModel(friendsArray.optJSONObject(i));
      friendModelList.add(friendModel);
    }

    return friendModelList;
  }

  /**
   * Example: {"result":"ok","friends_data":[{..},{..}]} gives onSuccess with two models;
   * {"result":"ok"} gives onSuccess(null); {"result":"denied"} gives onFailed(CODE_ERROR_OTHER,
   * "denied"); a non-JSON body throws JSONException and reports its message. A null callback skips
   * parsing entirely.
   */
  private void parseFriendsResult(String response, ArrayResponseCallBack callback) {
    if (callback == null) {
      return;
    }
    try {
      JSONObject object = new JSONObject(response);
      String repResult = object.optString("result");
      if (TextUtils.equals(repResult, "ok")) {
        JSONArray friendsArray = object.optJSONArray("friends_data");
        List<FriendModel> friendModelList = this.parseFriends(friendsArray);
        callback.onSuccess(friendModelList);
      } else {
        callback.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("result"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
      }
    }
  }

  /**
   * The user id goes into the query string as a decimal string. Transport errors are reported as
   * CODE_ERROR_SERVER, and the HTTP layer's own code is dropped.
   */
  public void requestFriends(String requestUrl, int imUserId, final ArrayResponseCallBack callback) {
    GetRequestUrlBuilder builder = new GetRequestUrlBuilder(requestUrl);
    builder.putParams("im_user_id", String.valueOf(imUserId));
    SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
      @Override
      public void onError(int code, String message) {
        if (callback != null) {
          callback.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
        }
      }

      @Override
      public void onResponse(String response) {
        parseFriendsResult(response, callback);
      }
    });
  }

  /**
   * Same request and parsing path as requestFriends; only the URL supplied by the caller differs.
   */
  public void requestShieldFriends(String requestUrl, int imUserId, final ArrayResponseCallBack callback) {

    GetRequestUrlBuilder builder = new GetRequestUrlBuilder(requestUrl);
    builder.putParams("im_user_id", String.valueOf(imUserId));
    SimpleOKHttpManager.getInstance().startGetRequest(builder.build(), new BaseCallback() {
      @Override
      public void onError(int code, String message) {
        if (callback != null) {
          callback.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
        }
      }

      @Override
      public void onResponse(String response) {
        parseFriendsResult(response, callback);
      }
    });

  }

  /**
   * Sends the ids as JSON numbers and the remark as given. On an "ok" result the callback gets
   * null. Otherwise it gets the "reason" field, which is an empty string when that field is absent
   * because optString is used.
   */
  public void setFriendRemark(String requestUrl, int imUserId, int imPeerId, String remark, final ObjectResponseCallBack callback) {
    JSONRequestBodyBuilder builder = new JSONRequestBodyBuilder();
    builder.putParams("im_user_id", imUserId);
    builder.putParams("im_peer_id", imPeerId);
    builder.putParams("remark", remark);
    SimpleOKHttpManager.getInstance().startPostRequest(requestUrl, builder.build(), new BaseCallback() {
      @Override
      public void onError(int code, String message) {
        if (callback != null) {
          callback.onFailed(HttpConstants.CODE_ERROR_SERVER, message);
        }
      }

      @Override
      public void onResponse(String response) {
        if (callback == null) {
          return;
        }
        try {
          JSONObject object = new JSONObject(response);
          String repResult = object.optString("result");
          if (TextUtils.equals(repResult, "ok")) {
            callback.onSuccess(null);
          } else {
            callback.onFailed(HttpConstants.CODE_ERROR_OTHER, object.optString("reason"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          if (callback != null) {
            callback.onFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
          }
        }
      }

    });
  }

  /**
   * Both lifecycle hooks are no-ops because this manager holds nothing to start or clear.
   */
  @Override
  public void doOnStart() {
  }

  @Override
  public void reset() {
  }
}
