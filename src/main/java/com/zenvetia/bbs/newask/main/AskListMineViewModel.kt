/*
 * Loads the current user's questions page by page through MineAskApi and publishes three counters
 * from the response. The inherited requestMineAskInfo hook delegates to reqMineItemAskInfo, which
 * builds the request from the shared page and pageSize and runs it on the IO dispatcher. The
 * parseAskItems hook unwraps the question list and, on page 1 only, copies the counts into
 * LiveData that the getters expose read-only.
 */
package com.zenvetia.bbs.newask.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zenvetia.bbs.newask.bean.WrapMyAskItemBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.ui.ask.AskListViewModel
import com.zenvetia.course.ui.video.fragvideo.api.MineAskApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskListMineViewModel(application: Application) : AskListViewModel(application) {

    /**
     * These counters stay null until a first-page response has been parsed; later pages leave them
     * unchanged.
     */
    private val receivedNum: MutableLiveData<Int> = MutableLiveData()
    private val thumbsUpNum: MutableLiveData<Int> = MutableLiveData()
    private val totalNum: MutableLiveData<Int> = MutableLiveData()

    override fun parseAskItems(bean: RespDataJavaBean<*>): List<AskItemBean>? {
        // If data is not a WrapMyAskItemBean, the result is null and no counter is touched; for
        // example, a page-2 response returns only its qsList.
        return (bean.data as? WrapMyAskItemBean)?.apply {
            // Counters are only refreshed when the first page is loaded
            getPage().value?.let {
                if (it == 1) {
                    this@AskListMineViewModel.receivedNum.value = this.receivedNum
                    this@AskListMineViewModel.thumbsUpNum.value = this.thumbsUpNum
                    this@AskListMineViewModel.totalNum.value = this.totalNum
                }
            }
        }?.qsList
    }

    override suspend fun requestMineAskInfo(type: String, replayId: String?): RespDataJavaBean<*> {
        return reqMineItemAskInfo(type, replayId)
    }

    fun getReceivedNum(): LiveData<Int> {
        return receivedNum
    }

    fun getThumbsUpNum(): LiveData<Int> {
        return thumbsUpNum
    }

    fun getTotalNum(): LiveData<Int> {
        return totalNum
    }

    suspend fun reqMineItemAskInfo(type: String?, replayId: String?): RespDataJavaBean<WrapMyAskItemBean> = withContext(Dispatchers.IO) {
        val json = JsonObject()
        json.addProperty("page", getPage().value)
        json.addProperty("pageSize", getPageSize())
        json.addProperty("type", type)
        // A null replayId leaves the field out of the request body entirely.
        if (replayId != null) {
            json.addProperty("replayId", replayId)
        }
        // Any exception becomes a RespDataJavaBeanError, so callers always get a response object
        // instead of a throw.
        try {
            return@withContext RetrofitHolder.create(MineAskApi::class.java).getMineAskInfo(json)
        } catch (e: Exception) {
            RespDataJavaBeanError("网络请求异常", e)
        }
    }
}
