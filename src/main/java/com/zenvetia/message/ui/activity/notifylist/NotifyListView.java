package com.zenvetia.message.ui.activity.notifylist;

import android.content.Context;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;

import java.util.List;

/** A notification list tab as its presenter sees it. */
public interface NotifyListView {

    void showNotifications(List<NotifyListItemEntity> entities);

    void appendNotifications(List<NotifyListItemEntity> entities);

    /** There are no more notices to load. */
    void showLoadMoreFinished();

    void showLoadMoreFailed();

    void showNoNetwork(boolean noNetwork);

    /** The list is empty: its empty page shows. */
    void showLoading();

    Context getContext();
}
