package com.zenvetia.core.prolive

import com.zenvetia.core.param.PayLoadParam

/**
 * Stand-in for the live-pro platform's token and download service, which can't be had here: no
 * token and no download address are ever handed out, so live-pro downloads don't start.
 */
object ProLiveApi {
    class DownloadInfo(val appId: String?, val fileId: String?, val psign: String?)

    @JvmStatic
    fun fetchJwt(param: PayLoadParam, callback: (String) -> Unit) {
    }

    @JvmStatic
    fun fetchDownloadUrl(jwt: String, callback: (DownloadInfo?) -> Unit) {
        callback(null)
    }
}
