package com.zenvetia.core.greendao.daoutils;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads sections (albums) from the answers that list them. */
public final class ConcernedAlbumsEntityUtil {

    private ConcernedAlbumsEntityUtil() {
    }

    /** The objects of the array as sections; entries that are no objects are skipped. */
    public static List<ConcernedAlbumsEntity> parseFromJsonArray(JSONArray array) {
        List<ConcernedAlbumsEntity> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(gson.fromJson(item.toString(), ConcernedAlbumsEntity.class));
            }
        }
        return list;
    }
}
