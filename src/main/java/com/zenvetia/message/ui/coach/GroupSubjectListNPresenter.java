package com.zenvetia.message.ui.coach;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.message.entity.GroupHomeworkNewEntity;
import com.zenvetia.message.im.common.ChatApiCallback;

import org.json.JSONObject;

import java.util.List;

/** A subject's group homework from groupChat/getGroupHomework, PAGE_SIZE a page, up to the first short page. */
public class GroupSubjectListNPresenter {

    public static final int PAGE_SIZE = 20;
    private final SubjectListView view;
    private int pageNo;
    private boolean lastPage;

    public GroupSubjectListNPresenter(SubjectListView view) {
        this.view = view;
    }

    public void refresh(int groupId, int subjectId, String userId) {
        load(groupId, subjectId, userId, 1);
    }

    public void loadMore(int groupId, int subjectId, String userId) {
        if (lastPage) {
            view.showNoMore();
            return;
        }
        view.showFooterLoading();
        load(groupId, subjectId, userId, pageNo + 1);
    }

    private void load(int groupId, int subjectId, String userId, final int page) {
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupHomework")).addParam("groupId", groupId)
                .addParam("subjectId", subjectId).addParam("userId", userId).addParam("pageNo", page)
                .addParam("pageSize", PAGE_SIZE).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        List<GroupHomeworkNewEntity> list = new Gson().fromJson(json.optString("data", "[]"),
                                new TypeToken<List<GroupHomeworkNewEntity>>() { }.getType());
                        view.stopRefresh();
                        lastPage = list == null || list.size() < PAGE_SIZE;
                        if (page == 1) {
                            view.setHomeworks(list == null || list.isEmpty() ? null : list);
                        } else if (list == null || list.isEmpty()) {
                            view.showNoMore();
                            return;
                        } else {
                            view.appendHomeworks(list);
                        }
                        pageNo = page;
                        if (list != null && !list.isEmpty() && list.size() < PAGE_SIZE) {
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.stopRefresh();
                        if (page == 1) {
                            view.showNoNetwork();
                        }
                    }
                });
    }
}
