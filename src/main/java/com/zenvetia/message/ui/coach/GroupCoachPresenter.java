package com.zenvetia.message.ui.coach;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.message.entity.GroupCoachEntity;
import com.zenvetia.message.im.common.ChatApiCallback;

import org.json.JSONObject;

import java.util.List;

/** A group's coaching subjects from groupChat/getGroupCoach. */
public class GroupCoachPresenter {

    private final GroupCoachView view;

    public GroupCoachPresenter(GroupCoachView view) {
        this.view = view;
    }

    public void loadPapers(int groupId, int userId) {
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupCoach")).addParam("groupId", groupId)
                .addParam("userId", userId).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        List<GroupCoachEntity> subjects = new Gson().fromJson(json.optString("data", "[]"),
                                new TypeToken<List<GroupCoachEntity>>() { }.getType());
                        view.finishRefresh();
                        view.showPapers(subjects == null || subjects.isEmpty() ? null : subjects);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        view.finishRefresh();
                        view.showNoNetwork();
                    }
                });
    }
}
