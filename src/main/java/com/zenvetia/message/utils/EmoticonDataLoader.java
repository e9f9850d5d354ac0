package com.zenvetia.message.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The image emojis of the chat input: the copy in memory, else the one kept in the preferences; each load
 * also asks the chat API (singleChat/getImageEmojis) for the current set, used from the next load on.
 */
public class EmoticonDataLoader {

    public static List<ImageEmojiEntity> loadImageEmojis(Context context) {
        ChatCacheManager cache = ChatCacheManager.getInstance();
        List<ImageEmojiEntity> list = cache.getImageEmojis();
        if (list == null) {
            list = JsonUtils.fromJson(SharedPrefs.getInstance(context).getString(ChatCacheManager.KEY_IMAGE_EMOJIS, ""),
                    new TypeToken<List<ImageEmojiEntity>>() {
                    });
        }
        refresh(context);
        return list == null ? new ArrayList<>() : list;
    }

    private static void refresh(Context context) {
        Context app = context.getApplicationContext();
        HttpRequestFactory.get().url(ApiConfig.getBaseUrl() + ApiConfig.apiPath() + "singleChat/getImageEmojis")
                .build().enqueue(new JsonCallback() {
                    @Override
                    public void onResponse(JSONObject json, int id) {
                        JSONArray data = json == null ? null : json.optJSONArray("data");
                        List<ImageEmojiEntity> emojis = data == null ? null
                                : JsonUtils.fromJson(data.toString(), new TypeToken<List<ImageEmojiEntity>>() {
                        });
                        if (emojis != null) {
                            ChatCacheManager.getInstance().putImageEmojis(app, emojis);
                        }
                    }
                });
    }
}
