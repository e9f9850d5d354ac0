package com.zenvetia.core.utils

import android.content.Context
import org.json.JSONObject
import java.io.File

/** The last good JSON answer of a page, kept in the app's cache folder by its address, to show when offline. */
object CacheUtils {
    interface OnCacheLoadedListener {
        fun onCacheLoaded(response: JSONObject?)
    }

    internal fun file(context: Context, key: String): File =
        File(File(context.cacheDir, "json").also { it.mkdirs() }, Integer.toHexString(key.hashCode()) + ".json")

    @JvmStatic
    fun saveCache(context: Context, key: String, response: JSONObject?) {
        response ?: return
        runCatching { file(context, key).writeText(response.toString()) }
    }

    @JvmStatic
    fun readCache(context: Context, key: String, listener: OnCacheLoadedListener?) {
        val json = runCatching { JSONObject(file(context, key).readText()) }.getOrNull()
        listener?.onCacheLoaded(json)
    }
}
