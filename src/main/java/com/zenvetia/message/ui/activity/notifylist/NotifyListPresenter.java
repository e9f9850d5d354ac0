package com.zenvetia.message.ui.activity.notifylist;

import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.utils.NotifyDaoHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices the pushes brought (kept by NotifyDaoHelper, newest first), PAGE_SIZE a page: each push's message
 * gives the notice's id (messageId), title, content, time and read mark.
 */
public abstract class NotifyListPresenter {

    public static final int PAGE_SIZE = 20;
    protected final NotifyListView view;
    private int shown;

    protected NotifyListPresenter(NotifyListView view) {
        this.view = view;
    }

    /** The kind of stored notice a list of this messageType shows. */
    protected abstract int storedType(int messageType);

    public void refresh(int messageType) {
        shown = 0;
        List<NotifyListItemEntity> page = page(messageType);
        if (page.isEmpty()) {
            view.showLoading();
            return;
        }
        view.showNotifications(page);
        if (page.size() < PAGE_SIZE) {
            view.showLoadMoreFinished();
        }
    }

    public void loadMore(int messageType) {
        List<NotifyListItemEntity> page = page(messageType);
        if (!page.isEmpty()) {
            view.appendNotifications(page);
        }
        if (page.size() < PAGE_SIZE) {
            view.showLoadMoreFinished();
        } else {
            view.showNoNetwork(false);
        }
    }

    private List<NotifyListItemEntity> page(int messageType) {
        List<String> stored = NotifyDaoHelper.getNotifies(view.getContext(), storedType(messageType));
        List<NotifyListItemEntity> page = new ArrayList<>();
        for (int i = shown; i < stored.size() && page.size() < PAGE_SIZE; i++) {
            page.add(parse(stored.get(i)));
        }
        shown += page.size();
        return page;
    }

    private static NotifyListItemEntity parse(String message) {
        NotifyListItemEntity entity = new NotifyListItemEntity();
        try {
            JSONObject json = new JSONObject(message);
            entity.setId(json.optInt("messageId"));
            entity.setTitle(json.optString("title"));
            entity.setContent(json.optString("content"));
            entity.setCreateTime(json.optString("createTime"));
            entity.setIsRead(json.optInt("isRead"));
        } catch (JSONException e) {
            entity.setContent(message);
        }
        return entity;
    }
}
