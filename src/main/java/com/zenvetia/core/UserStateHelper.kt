package com.zenvetia.core

import android.content.Context
import com.zenvetia.core.utils.cache.CacheManager
import java.io.File

/** After the user's state changed on the server (a purchase): cached pages and objects are dropped, so they load anew. */
object UserStateHelper {
    @JvmStatic
    fun refresh(context: Context) {
        CacheManager.getInstance().refresh()
        File(context.cacheDir, "json").deleteRecursively()
    }
}
