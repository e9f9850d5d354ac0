/*
 * Receives the praise-list result of one request and remembers whether it was a load-more. Both
 * paths first clear the loading and refresh indicators; first-page results are cached on success
 * and read back from the cache on failure, while a failed load-more only shows a toast.
 */
package com.zenvetia.message.ui.activity;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.callback.JsonResponseCallback;
import com.zenvetia.core.utils.CacheUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.R;

import okhttp3.Call;

import org.json.JSONObject;

public class PraiseCallback extends JsonResponseCallback {
    final LikeMeActivity activity;
    final boolean isLoadMore;

    PraiseCallback(LikeMeActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.hideLoading();
        activity.stopRefreshing();
        if (!isLoadMore) {
            CacheUtils.readCache(activity, ApiUrls.PRAISE_LIST_URL, new LoadRetryCallback(this));
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.network_unavailable));
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {
        activity.hideLoading();
        activity.stopRefreshing();
        // Only non-empty first-page responses are saved, so a later failed refresh falls back to
        // the latest non-empty first page.
        if (!isLoadMore && response != null && response.length() > 0) {
            CacheUtils.saveCache(activity, ApiUrls.PRAISE_LIST_URL, response);
        }
        activity.handleResponse(response, isLoadMore);
    }
}
