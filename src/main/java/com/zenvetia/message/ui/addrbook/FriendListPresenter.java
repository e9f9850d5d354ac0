package com.zenvetia.message.ui.addrbook;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/** The users the user follows, page by page (appServer/user/getFollowList); a short page is the last. */
public class FriendListPresenter {

    public interface FriendListCallback {
        void onLoaded(List<MyfriendEntity> list);

        void onError();

        void onNoMore();

        void onLoading();
    }

    private final Context context;
    private int pageNo;
    private boolean noMore;

    public FriendListPresenter(Context context) {
        this.context = context;
        // the share is refused to a muted user: their state is asked for as the list opens
        SimpleImManager.getInstance().refreshMyForbiddenState();
    }

    public void loadFriends(final int pageSize, final FriendListCallback callback) {
        if (noMore) {
            callback.onNoMore();
            return;
        }
        callback.onLoading();
        HttpRequestFactory.post().url(NetEnv.getBaseApiUrl() + "appServer/user/getFollowList")
                .addParam("userId", UserUtils.getUserId(context)).addParam("pageNo", pageNo + 1).addParam("pageSize", pageSize)
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        JSONArray data = response == null ? null : response.optJSONArray("data");
                        if (data == null) {
                            onError(null, null, id);
                            return;
                        }
                        List<MyfriendEntity> list = JsonUtils.fromJsonList(data.toString(), new TypeToken<List<MyfriendEntity>>() { });
                        pageNo++;
                        callback.onLoaded(list);
                        if (list.size() < pageSize) {
                            noMore = true;
                            if (pageNo > 1) {
                                callback.onNoMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError();
                    }
                });
    }
}
