package com.zenvetia.core.utils

import android.content.Context
import org.json.JSONObject

/** A JSON answer kept for one user for a while (e.g. the user's province for four days). */
object JsonCacheUtils {
    abstract class Callback {
        /** The cached answer, or null when there is none or it is too old. */
        abstract fun onResult(response: JSONObject?)
    }

    @JvmStatic
    fun cacheJson(context: Context, url: String, userId: String?, maxAgeMs: Long, response: JSONObject?) {
        response ?: return
        CacheUtils.saveCache(context, url + "|" + userId,
            JSONObject().put("expires", System.currentTimeMillis() + maxAgeMs).put("value", response))
    }

    @JvmStatic
    fun requestJson(context: Context, url: String, userId: String?, callback: Callback) {
        CacheUtils.readCache(context, url + "|" + userId, object : CacheUtils.OnCacheLoadedListener {
            override fun onCacheLoaded(response: JSONObject?) {
                val fresh = response != null && response.optLong("expires") > System.currentTimeMillis()
                callback.onResult(if (fresh) response!!.optJSONObject("value") else null)
            }
        })
    }
}
