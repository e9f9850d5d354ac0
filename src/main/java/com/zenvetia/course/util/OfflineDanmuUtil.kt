package com.zenvetia.course.util

/**
 * A live-pro lesson's danmu archive, kept with its download for offline play. The live-pro platform
 * that holds it stands behind core's ProLiveApi, which hands out nothing here: no danmu is fetched
 * and the callback is never called.
 */
object OfflineDanmuUtil {
    @JvmStatic
    fun fetchOfflineDanmu(jwt: String, callback: (String) -> Unit) {
    }
}
