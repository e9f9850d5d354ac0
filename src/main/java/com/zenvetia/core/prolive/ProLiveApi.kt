package com.zenvetia.core.prolive

import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.param.PayLoadParam
import okhttp3.Call

/**
 * The app's client of its live-pro platform: a token for the user and the lesson
 * (lexuesv/app/getLiveProJwt), then, with that token, the lesson's video download address
 * (lexuesv/app/getLiveProDownloadUrl). No token, no call back; no download address, null.
 */
object ProLiveApi {
    class DownloadInfo(val appId: String?, val fileId: String?, val psign: String?)

    @JvmStatic
    fun fetchJwt(param: PayLoadParam, callback: (String) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getCourseUrl() + "lexuesv/app/getLiveProJwt")
            .addParam("liveId", param.liveId)
            .addParam("teachUnitId", param.teachUnitId)
            .addParam("avatar", param.avatar)
            .addParam("userId", param.userId)
            .addParam("name", param.name)
            .build().enqueue(object : JsonCallback<String>() {
                override fun onResponse(response: String?, id: Int) {
                    response?.takeIf { it.isNotEmpty() }?.let(callback)
                }
            })
    }

    @JvmStatic
    fun fetchDownloadUrl(jwt: String, callback: (DownloadInfo?) -> Unit) {
        HttpRequestFactory.post().url(NetEnv.getCourseUrl() + "lexuesv/app/getLiveProDownloadUrl")
            .addParam("jwt", jwt)
            .build().enqueue(object : JsonCallback<DownloadInfo>() {
                override fun onResponse(response: DownloadInfo?, id: Int) {
                    callback(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    callback(null)
                }
            })
    }
}
