package com.zenvetia.message.im.modules.beflogin;

import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The sync before the IM login: one request (singleChat/syncBeforeLogin) whose answer holds, under each
 * processor's type, the data that processor keeps.
 */
public class IMPreLoginHandler {

    public static final String PROCESSOR_TYPE_SOCIAL_MSG = "social";

    private final List<BaseProcessor> processors = new ArrayList<>();

    public IMPreLoginHandler(SimpleImManager manager) {
        processors.add(new SocialMsgProcessor(manager));
    }

    public void sync(int imUserId, int userId) {
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/syncBeforeLogin")
                .addParam("imUserId", imUserId).addParam("userId", userId).build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONObject data = json == null ? null : json.optJSONObject("data");
                        if (data == null) {
                            return;
                        }
                        for (BaseProcessor p : processors) {
                            p.process(data);
                        }
                    }
                });
    }
}
