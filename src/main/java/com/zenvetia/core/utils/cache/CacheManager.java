package com.zenvetia.core.utils.cache;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects handed from one screen to the next in this process (a course for the replay screen, a
 * callback name for the web page). refresh drops them all, after the account or a purchase changed.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public static CacheManager getInstance(Context context) {
        return INSTANCE;
    }

    public Object get(String key) {
        return key == null ? null : values.get(key);
    }

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void remove(String key) {
        if (key != null) {
            values.remove(key);
        }
    }

    public void refresh() {
        values.clear();
    }
}
