package com.zenvetia.message.utils;

import android.content.Context;

import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * What the chat screens keep while open: the image emojis last fetched. flush() writes them to the
 * preferences (on the chat's stop), clear() forgets the copy in memory (on its destroy).
 */
public class ChatCacheManager {

    static final String KEY_IMAGE_EMOJIS = "chat_image_emojis";

    private static final ChatCacheManager sInstance = new ChatCacheManager();
    private Context context;
    private List<ImageEmojiEntity> imageEmojis;
    private boolean dirty;

    public static ChatCacheManager getInstance() {
        return sInstance;
    }

    synchronized List<ImageEmojiEntity> getImageEmojis() {
        return imageEmojis;
    }

    synchronized void putImageEmojis(Context context, List<ImageEmojiEntity> emojis) {
        this.context = context.getApplicationContext();
        imageEmojis = new ArrayList<>(emojis);
        dirty = true;
    }

    public synchronized void flush() {
        if (dirty && context != null && imageEmojis != null) {
            SharedPrefs.getInstance(context).putString(KEY_IMAGE_EMOJIS, JsonUtils.toJson(imageEmojis));
            dirty = false;
        }
    }

    public synchronized void clear() {
        flush();
        imageEmojis = null;
    }
}
