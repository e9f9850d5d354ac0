package com.zenvetia.core.utils

import android.content.Context
import org.json.JSONArray

/** Keeps the latest push notices of each kind (praise, reply, system), newest first, for the notice lists. */
object NotifyDaoHelper {
    private const val MAX = 50

    @JvmStatic
    fun saveNotify(context: Context, type: Int, message: String?) {
        message ?: return
        val prefs = SharedPrefs.getInstance(context)
        val old = runCatching { JSONArray(prefs.getString("notify_$type", "[]")) }.getOrDefault(JSONArray())
        val list = JSONArray().put(message)
        for (i in 0 until minOf(old.length(), MAX - 1)) list.put(old.get(i))
        prefs.putString("notify_$type", list.toString())
    }

    /** The stored notices of a kind, newest first. */
    @JvmStatic
    fun getNotifies(context: Context, type: Int): List<String> {
        val array = runCatching { JSONArray(SharedPrefs.getInstance(context).getString("notify_$type", "[]")) }.getOrDefault(JSONArray())
        return (0 until array.length()).map { array.optString(it) }
    }
}
