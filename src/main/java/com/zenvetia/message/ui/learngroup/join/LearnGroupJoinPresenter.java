package com.zenvetia.message.ui.learngroup.join;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONObject;

import java.util.List;

/**
 * The study groups of a subject one may join (groupChat/getLearnGroups, PAGE_SIZE a page; extras subjectId and
 * subjectName), and joining one (groupChat/joinGroup), which opens it and closes the list.
 */
public class LearnGroupJoinPresenter {

    public static final int PAGE_SIZE = 20;
    private final LearnGroupJoinView view;
    private int subjectId;
    private String subjectName;
    private int pageNo;
    private boolean loading;
    private boolean noMore;

    public LearnGroupJoinPresenter(LearnGroupJoinView view) {
        this.view = view;
    }

    public void parseIntent(Intent intent) {
        subjectId = intent.getIntExtra("subjectId", 0);
        subjectName = intent.getStringExtra("subjectName");
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void loadGroups() {
        load(1);
    }

    public void refresh() {
        load(1);
    }

    public void loadMore() {
        if (!loading && !noMore && pageNo > 0) {
            load(pageNo + 1);
        }
    }

    private void load(final int page) {
        loading = true;
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getLearnGroups")).addParam("subjectId", subjectId)
                .addParam("userId", UserUtils.getIntUserId(view.getContext())).addParam("pageNo", page)
                .addParam("pageSize", PAGE_SIZE).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        loading = false;
                        List<LearnGroupInfo> groups = new Gson().fromJson(json.optString("data", "[]"),
                                new TypeToken<List<LearnGroupInfo>>() { }.getType());
                        noMore = groups.size() < PAGE_SIZE;
                        pageNo = page;
                        if (page == 1) {
                            if (groups.isEmpty()) {
                                view.showEmptyView();
                            } else {
                                view.hideEmptyView();
                            }
                            view.showGroups(groups);
                        } else {
                            view.appendGroups(groups);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        loading = false;
                        if (page == 1) {
                            view.showGroups(null);
                            view.showEmptyView();
                        }
                    }
                });
    }

    public void joinGroup(final LearnGroupInfo info) {
        HttpRequestFactory.post().url(ChatApiCallback.url("groupChat/joinGroup")).addParam("groupId", info.getGroupId())
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId())
                .addParam("userId", UserUtils.getIntUserId(view.getContext())).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        view.onGroupOpen(info);
                        view.closePage();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.onJoinFailed(info, msg == null || msg.isEmpty() ? "加入小组失败" : msg);
                    }
                });
    }
}
