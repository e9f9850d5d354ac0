/*
 * Handles the cached praise list read after a failed first-page request: without cached data it
 * shows the no-network view, otherwise it renders the cache and warns that the network is
 * unavailable.
 */
package com.zenvetia.message.ui.activity;

import com.zenvetia.core.utils.CacheUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.R;

import org.json.JSONObject;

public class LoadRetryCallback implements CacheUtils.OnCacheLoadedListener {
    final PraiseCallback praiseCallback;

    LoadRetryCallback(PraiseCallback praiseCallback) {
        this.praiseCallback = praiseCallback;
    }

    @Override
    public void onCacheLoaded(JSONObject response) {
        // An object with no keys counts as no cache.
        if (response == null || response.length() < 1) {
            praiseCallback.activity.showNoNetwork();
            return;
        }
        praiseCallback.activity.handleResponse(response, praiseCallback.isLoadMore);
        ToastUtils.showToast(praiseCallback.activity,
                praiseCallback.activity.getString(R.string.network_unavailable));
    }
}
