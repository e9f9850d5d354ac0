/*
 * Fetches four kinds of mall-page data (banner ads, free classes, majors and paid classes) and
 * publishes each through its own LiveData. The banner, free-class and paid-class loaders launch a
 * coroutine in viewModelScope and call a suspend helper. That helper builds a JSON body and runs
 * the Retrofit call on Dispatchers.IO. The loader then sets its LiveData only if the response
 * passes its success check. Majors instead go through a multipart form request with a callback.
 * Each loader writes only its own stream, so they can be called in any order.
 */
package com.zenvetia.mall.mall.newlist

import androidx.lifecycle.LiveData
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.UserUtils
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.newlist.api.MallNewListApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallNewListViewModel : ViewModel() {

    /**
     * Kept private and exposed through read-only getters, so only this class can post values.
     */
    private val bannerAds = MutableLiveData<MallBannerAdBean>()

    private val majors = MutableLiveData<List<MajorEntity>>()

    private val classBean = MutableLiveData<MallClassBean>()

    private val moneyClassBean = MutableLiveData<MallMoneyClassBean>()

    fun getBannerAdsLiveData() : LiveData<MallBannerAdBean> {
        return bannerAds
    }

    fun getMajorsLiveData() : LiveData<List<MajorEntity>> {
        return majors
    }

    fun getClassBeanLiveData() : LiveData<MallClassBean> {
        return classBean
    }

    fun getMoneyClassBeanLiveData() : LiveData<MallMoneyClassBean>{
        return moneyClassBean
    }

    fun loadBannerAds(skuId: Int) {
        viewModelScope.launch {
            val adBean = reqBannerAds(skuId)
            // If the check fails, the value is not set, so observers keep the previous value and
            // get no error signal.
            if (adBean.isSuccess) {
                bannerAds.value = adBean.data
            }
        }
    }

    fun loadFreeClass(skuId: Int) {
        viewModelScope.launch {
            val freeClassBean = reqFreeClass(skuId)
            if (freeClassBean.isSuccess) {
                classBean.value = freeClassBean.data
            }
        }
    }

    fun loadMajors(categoryId: Int, locationId: Int) {
        val zenvetiaApi = NetEnv.getZenvetiaApi()

        val requestCall = HttpRequestFactory.post()
                .url(zenvetiaApi, "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
                .addParam("categoryId", categoryId)
                .addParam("locationId", locationId)
                .multipart()
                .build()

        // The parsed list may be null and is passed through unchanged, so observers must handle
        // null.
        requestCall.enqueue(object: JsonCallback<List<MajorEntity>>() {
            override fun onResponse(majorsLoad: List<MajorEntity>?, position: Int) {
                majors.value = majorsLoad
            }
        })
    }

    fun loadMoneyClass() {
        viewModelScope.launch {
            // The paid-class request always sends videoType 0.
            val moneyClassBean = reqMoneyClass(0)
            // Success here is judged by the raw code 20000, not by isSuccess as in the other
            // loaders.
            if (moneyClassBean.code == 20000) {
                // The qualified this is needed because the local val shadows the field of the same
                // name.
                this@MallNewListViewModel.moneyClassBean.value = moneyClassBean.data
            }
        }
    }

    private suspend fun reqBannerAds(skuId: Int): RespDataJavaBean<MallBannerAdBean> = withContext(Dispatchers.IO) {
        // Any exception thrown while building or sending the request becomes an error bean holding
        // that exception, so the coroutine never throws.
        try {
            val jsonParams = JsonObject()
            jsonParams.addProperty("position", "APP_BINNER")
            jsonParams.addProperty("skuId", skuId)
            RetrofitHolder
                    .create(MallNewListApi::class.java)
                    .bannerAds(jsonParams)
        } catch (e: Exception) {
            RespDataJavaBeanError("网络请求异常", e)
        }
    }

    private suspend fun reqFreeClass(skuId: Int): RespDataJavaBean<MallClassBean> = withContext(Dispatchers.IO) {
        try {
            val jsonParams = JsonObject()
            // The body carries the same position value as the banner request, plus the user id
            // read through the app context.
            jsonParams.addProperty("position", "APP_BINNER")
            jsonParams.addProperty("skuId", skuId)
            jsonParams.addProperty("userId", UserUtils.getUserId(AppHolder.getInstance().context))
            RetrofitHolder
                    .create(MallNewListApi::class.java)
                    .freeClass(jsonParams)
        } catch (e: Exception) {
            RespDataJavaBeanError("网络请求异常", e)
        }
    }

    private suspend fun reqMoneyClass(videoType: Int): RespDataJavaBean<MallMoneyClassBean> = withContext(Dispatchers.IO) {
        try {
            val jsonParams = JsonObject()
            // videoType is the only field in the body.
            jsonParams.addProperty("videoType", videoType)
            RetrofitHolder
                    .create(MallNewListApi::class.java)
                    .moneyClass(jsonParams)
        } catch (e: Exception) {
            RespDataJavaBeanError("网络请求异常", e)
        }
    }

}
