package com.zenvetia.happy.cloud.ui.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.ResponseCallback;
import com.zenvetia.core.utils.AccountUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The user's gifts (mobile_uc/welfare/listMyGifts) and their delivery address
 * (mobile_uc/welfare/fillGiftAddress). Answers with "rs" 1 succeed; anything else is an error
 * carrying the server's "rsdesp".
 */
public class GiftPresenter {

  public interface GiftLoadCallback {
    void onGiftsLoaded(List<MyGiftEntity> gifts);

    void onProvincesLoaded(List<Province> provinces);

    void onSuccess();

    void onError(String error);
  }

  private final Context context;
  private GiftLoadCallback callback;

  public GiftPresenter(Context context) {
    this.context = context;
  }

  public void setLoadCallback(GiftLoadCallback callback) {
    this.callback = callback;
  }

  public void refresh() {
    HttpRequestFactory.post().url("mobile_uc/welfare/listMyGifts")
        .addParam("userId", AccountUtils.getIntId(context))
        .build().enqueue(new Answer() {
          @Override
          void onAnswer(JSONObject response) {
            JSONArray array = response.optJSONArray("resultMessage");
            List<MyGiftEntity> gifts = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; array != null && i < array.length(); i++) {
              gifts.add(gson.fromJson(array.optJSONObject(i).toString(), MyGiftEntity.class));
            }
            callback.onGiftsLoaded(gifts);
          }
        });
  }

  public void submitAddress(int giftId, String name, String phone, String address) {
    HttpRequestFactory.post().url("mobile_uc/welfare/fillGiftAddress")
        .addParam("userId", AccountUtils.getIntId(context))
        .addParam("giftId", giftId)
        .addParam("receiverName", name)
        .addParam("receiverPhone", phone)
        .addParam("receiverAddress", address)
        .build().enqueue(new Answer() {
          @Override
          void onAnswer(JSONObject response) {
            callback.onSuccess();
          }
        });
  }

  private abstract class Answer extends ResponseCallback {
    abstract void onAnswer(JSONObject response);

    @Override
    public void onError(Call call, Exception e, int id) {
      if (callback != null) {
        callback.onError(e.getMessage());
      }
    }

    @Override
    public void onSuccess(JSONObject response, int id) {
      if (callback == null) {
        return;
      }
      if (response != null && response.optInt("rs") == 1) {
        onAnswer(response);
      } else {
        callback.onError(response == null ? null : response.optString("rsdesp"));
      }
    }
  }
}
