package com.zenvetia.happy.cloud.ui.homepage;

import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.ResponseCallback;
import com.zenvetia.core.utils.AccountUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The protocol form's presenter: loads the kinds of licence to sign with, and the user's protocol
 * information (the form's known values, the orders to sign in two modes and their exam periods).
 */
public class PermissionHelper {

    private final ZenvetiaProtocolActivity view;

    public PermissionHelper(ZenvetiaProtocolActivity view) {
        this.view = view;
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void loadLicenseTypes() {
        HttpRequestFactory.post().url("mobile_uc/protocol/getCertTypes")
                .withContext(view)
                .build()
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject json, int id) {
                        JSONArray types = json == null ? null : json.optJSONArray("resultMessage");
                        if (types == null) {
                            view.showMessageAsyncText(errorOf(json));
                            return;
                        }
                        view.setLicenseTypes(new ArrayList<>(parse(types, new TypeToken<List<ProtocolLicenseTypeEntity>>() {
                        })));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        view.showMessageAsyncText("网络异常，请稍后重试");
                    }
                });
    }

    /** resultMessage: {userInfo, multiOrders, singleOrders, multiPeriods, singlePeriods}. */
    public void loadProtocolInfo() {
        HttpRequestFactory.post().url("mobile_uc/protocol/getProtocolInfo")
                .addParam("userId", AccountUtils.getUserId(view))
                .withContext(view)
                .build()
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject json, int id) {
                        JSONObject info = json == null || json.optInt("rs") != 1 ? null : json.optJSONObject("resultMessage");
                        if (info == null) {
                            view.showMessageAsyncText(errorOf(json));
                            return;
                        }
                        view.fillForm(info.optJSONObject("userInfo"));
                        TypeToken<List<ProtocolOrderEntity>> orders = new TypeToken<List<ProtocolOrderEntity>>() {
                        };
                        view.showOrders(parse(info.optJSONArray("singleOrders"), orders),
                                parse(info.optJSONArray("multiOrders"), orders));
                        view.setPeriods(info.optJSONArray("multiPeriods"), info.optJSONArray("singlePeriods"));
                    }

                    @Override
                    public void onFailure(Call call, Exception e, int id) {
                        view.showMessageAsyncText("网络异常，请稍后重试");
                    }
                });
    }

    private static <T> List<T> parse(JSONArray array, TypeToken<List<T>> type) {
        if (array == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(array.toString(), type.getType());
    }

    private static String errorOf(JSONObject json) {
        String msg = json == null ? null : json.optString("errMsg");
        return msg == null || msg.isEmpty() ? "加载失败，请稍后重试" : msg;
    }
}
