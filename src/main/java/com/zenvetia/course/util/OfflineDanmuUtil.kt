package com.zenvetia.course.util

/**
 * A live-pro lesson's danmu archive, kept with its download for offline play. No service for it is
 * part of this program (core's ProLiveApi hands out only the token and the download address): no
 * danmu is fetched and the callback is never called.
 */
object OfflineDanmuUtil {
    @JvmStatic
    fun fetchOfflineDanmu(jwt: String, callback: (String) -> Unit) {
    }
}
