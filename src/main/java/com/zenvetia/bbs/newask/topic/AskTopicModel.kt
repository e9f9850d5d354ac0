/*
 * Fetches two values from the server for the ask-topic screen and exposes them as read-only
 * LiveData. Each public method launches in viewModelScope and calls a private suspend helper. The
 * helper switches to Dispatchers.IO, makes the MineAskApi call and turns a thrown exception into
 * an error response object. Back on the main thread, the result is published only when it reports
 * success and carries a non-null value. The two requests share no state and can be called in any
 * order.
 */
package com.zenvetia.bbs.newask.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.course.ui.video.fragvideo.api.MineAskApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskTopicModel(application: Application)  : AndroidViewModel(application) {
    private val warnCount = MutableLiveData<Int>()
    val warnCountLiveData: LiveData<Int>
        get() = warnCount

    fun loadMyAskWarn() {

        viewModelScope.launch {
            val warn = reqAskWarn()
            // A failed or empty response leaves the previous count in place. Assigning value
            // directly is allowed here because viewModelScope launches on the main dispatcher.
            if (warn.isSuccess() && warn.getValue() != null) warnCount.value = warn.getValue()
        }

    }

    private suspend fun reqAskWarn(): RespDataJavaBean<Int> {
        //在子协程中执行耗时操作
        return withContext(Dispatchers.IO) {
            try {
                RetrofitHolder.create(MineAskApi::class.java)
                        .getAskWarn()

            } catch (e: Exception) {
                // A thrown failure becomes a returned error object, so loadMyAskWarn checks it
                // like any other response instead of the exception cancelling the launch.
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    private val adUrls = MutableLiveData<String>()
    val adUrlsLiveData: LiveData<String>
        get() = adUrls

    fun requestAdvertising(type: String, channelCode: String, channelAppId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val reqGetAdUrl = reqGetAdUrl(type, channelCode, channelAppId)
            if (!reqGetAdUrl.isSuccess() || reqGetAdUrl.getValue() == null) return@launch
            // Only the "adUrls" entry of the returned object is published; if that lookup yields
            // null, observers receive an empty string.
            adUrls.value = reqGetAdUrl.getValue()?.optString("adUrls") ?: ""
        }
    }

    private suspend fun reqGetAdUrl(type: String, channelCode: String, channelAppId: String): RespDataJsonObj {
        //在子协程中执行耗时操作
        return withContext(Dispatchers.IO) {
            val body = JsonObject().apply {
                // The user id is read from the application context on every request, so it follows
                // the currently stored user.
                addProperty("userId", UserUtils.getUserId(getApplication()))
                addProperty("type", type)
                addProperty("channelCode", channelCode)
                addProperty("channelAppId", channelAppId)
            }
            try {
                RetrofitHolder.create(MineAskApi::class.java)
                        .getAdUrl(body)
            } catch (e: Exception) {
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }
}
