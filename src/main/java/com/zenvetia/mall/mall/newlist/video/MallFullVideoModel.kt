/*
 * Fetches a list of MallVideoAtmosBean entries for an item and submits a free-class sign-up, then
 * exposes each outcome through LiveData. Each public method starts a coroutine in viewModelScope.
 * That coroutine awaits a private suspend request run on Dispatchers.IO and, back on the scope's
 * dispatcher, sets the matching MutableLiveData. Request exceptions are returned as
 * RespDataJavaBeanError values instead of being thrown, so callers only check isSuccess and data.
 */
package com.zenvetia.mall.mall.newlist.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.course.ui.video.fragvideo.api.VideoApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallFullVideoModel : ViewModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Not updated on failure, null data or an empty list, so observers keep whatever entries they
     * already had.
     */
    val atmosList = MutableLiveData<List<MallVideoAtmosBean>>()
    val getAtmosList: LiveData<List<MallVideoAtmosBean>>
    get() = this.atmosList

    //报名消息
    val signUpResult = MutableLiveData<Boolean>()
    val getSignUpResult: LiveData<Boolean>
    get() = this.signUpResult

    fun loadVideoAmtos(itemNo: String) {
        // When PatchProxy reports the call as supported, the method returns before any request is
        // made.
        if (PatchProxy.proxy(arrayOf<Any>(itemNo), this, changeQuickRedirect, false, 28788, arrayOf<Class<*>>(String::class.java),
                Void.TYPE).isSupported) {
            return
        }
        viewModelScope.launch {
            val atmosListData = reqVideoAmtos(itemNo)
            // This is null when data is null, so the == true check below rejects both the null and
            // the empty case.
            val atmosListRemo = atmosListData.data?.isNotEmpty()
            if (atmosListData.isSuccess && atmosListData.data != null && atmosListRemo == true) {
                atmosList.value = atmosListData.data
            }
        }
    }

    /**
     * Exceptions from creating the service or from the call itself are caught here and wrapped, so
     * the launching coroutine is not cancelled by a network failure.
     */
    private suspend fun reqSignUpClass(req: JsonObject) = withContext(Dispatchers.IO) {
        try {
            RetrofitHolder
                .create(VideoApiService::class.java)
                .signUpClass(req)
        } catch (e: Exception){
            RespDataJavaBeanError<Boolean>("网络请求异常", e)
        }

    }

    /**
     * itemNo may be null, and Gson's addProperty stores a null string as JSON null rather than
     * omitting the key.
     */
    private suspend fun reqVideoAmtos(itemNo: String?) = withContext(Dispatchers.IO){
        try {
            val req = JsonObject().apply {
                addProperty("itemNo", itemNo)
            }
            RetrofitHolder
                .create(VideoApiService::class.java)
                .videoAmtos(req)
        }catch (e: Exception) {
            RespDataJavaBeanError<List<MallVideoAtmosBean>>("网络请求异常", e)
        }

    }

    /**
     * Posts data whenever the request succeeds with non-null data, including a false value; only a
     * failed request or null data shows the toast instead.
     */
    fun signUpFreeClass(itemNo: String, groupId: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(itemNo,groupId.toInt()), this, changeQuickRedirect, false, 28789, arrayOf<Class<*>>(String::class.java,Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        val req = JsonObject().apply {
            addProperty("itemNo", itemNo)
            addProperty("groupId", groupId)
            addProperty("channelCode", "learncould_app_android")
        }
        viewModelScope.launch {
            val result = reqSignUpClass(req)
            if (result.isSuccess && result.data != null) {
                signUpResult.value = result.data
            } else {
                ToastUtils.showToast(AppHolder.getInstance().context , "网络错误，报名失败")
            }
        }
    }
}
