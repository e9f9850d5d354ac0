package com.zenvetia.core.utils

import android.content.Context

/** Reads a JSON file of the app's assets into a bean. */
object AssetJsonLoader {

    /** The asset [fileName] read by Gson into [type]; null when the file is missing or not that JSON. */
    @JvmStatic
    fun <T> load(context: Context, fileName: String, type: Class<T>): T? = runCatching {
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { JsonUtils.fromJson(it.readText(), type) }
    }.getOrNull()
}
