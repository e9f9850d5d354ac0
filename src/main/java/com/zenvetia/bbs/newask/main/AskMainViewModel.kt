/*
 * Fetches advertising URLs and the current user's Q&A summary over the network, and exposes the
 * results as LiveData for the UI. Each request function builds a JSON body and runs the Retrofit
 * call on the IO dispatcher. Any thrown exception becomes an error response instead of
 * propagating. The load functions launch in viewModelScope, so their work is cancelled when the
 * ViewModel is cleared. They update LiveData only when the response reports success and carries a
 * value; otherwise the previous values stay.
 */
package com.zenvetia.bbs.newask.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.course.ui.video.fragvideo.api.MineAskApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskMainViewModel : ViewModel() {

    private val _replyCount = MutableLiveData<Int>()
    val replyCount: LiveData<Int> = _replyCount

    /**
     * Switches to Dispatchers.IO itself, so main-thread callers can simply suspend on it. The body
     * sends the user id, the type and a fixed channel identifier under two keys.
     */
    suspend fun requestAdUrl(type: String, userId: String): RespDataJsonObj = withContext(Dispatchers.IO) {
        try {
            val bean = JsonObject().apply {
                addProperty("userId", userId)
                addProperty("type", type)
                addProperty("channelCode", "learncould_app_android")
                addProperty("channelAppId", "learncould_app_android")
            }
            return@withContext RetrofitHolder.create(MineAskApi::class.java).getAdUrl(bean)
        } catch (e: Exception) {
            return@withContext RespDataJsonObjError("网络请求异常", e)
        }
    }

    private val _adUrls = MutableLiveData<String>()

    val adUrls: LiveData<String> = _adUrls

    fun loadAdvertising(type: String, userId: String) {
        // Runs on Main because LiveData.value may only be set on the main thread; the hop to IO
        // happens inside requestAdUrl.
        viewModelScope.launch(Dispatchers.Main) {
            val respData = requestAdUrl(type, userId)
            // A failed call or an empty payload returns early, leaving adUrls unchanged for its
            // observers.
            if (!respData.isSuccess() || respData.value == null) {
                return@launch
            }

            _adUrls.value = respData.value?.optString("adUrls") ?: ""
        }
    }

    suspend fun requestMineAskInfo(): RespDataJsonObj = withContext(Dispatchers.IO) {
        try {
            // The summary request sends an empty JSON body, with no parameters.
            val bean = JsonObject()
            return@withContext RetrofitHolder.create(MineAskApi::class.java).getMineAskSummary(bean)
        } catch (e: Exception) {
            return@withContext RespDataJsonObjError("网络请求异常", e)
        }
    }

    private val _thumbsUpCount = MutableLiveData<Int>()
    val thumbsUpCount: LiveData<Int> = _thumbsUpCount

    private val _minTips = MutableLiveData<String>()
    val minTips: LiveData<String> = _minTips

    // 加载我的答疑信息
    fun loadMineAskInfo() {
        // viewModelScope defaults to the main dispatcher, so the direct value assignments below
        // are main-thread safe.
        viewModelScope.launch {
            val response = requestMineAskInfo()
            if(response.isSuccess() && response.value != null) {
                response.value!!.let {
                    // All three counters are read from the same response object and published
                    // together.
                    _replyCount.value = it.optInt("replyNum")
                    _thumbsUpCount.value = it.optInt("thumbsUpNum")
                    _minTips.value = it.optString("minTips")
                }
            }
        }
    }

}
