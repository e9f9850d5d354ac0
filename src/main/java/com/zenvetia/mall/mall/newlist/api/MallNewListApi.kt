package com.zenvetia.mall.mall.newlist.api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.mall.mall.newlist.MallBannerAdBean
import com.zenvetia.mall.mall.newlist.MallClassBean
import com.zenvetia.mall.mall.newlist.MallMoneyClassBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The market page's services: the banner video ad, the free class card, the finance videos. */
interface MallNewListApi {

    /** The banner ad of a position ("position", "skuId"). */
    @POST("joint/app/market/bannerAds")
    suspend fun bannerAds(@Body json: JsonObject): RespDataJavaBean<MallBannerAdBean>

    /** The user's free class of a subject ("skuId", "userId"): signed up but not in class, or in class. */
    @POST("joint/app/market/freeClass")
    suspend fun freeClass(@Body json: JsonObject): RespDataJavaBean<MallClassBean>

    /** The finance videos ("videoType"); this service answers code 20000 on success. */
    @POST("joint/app/market/moneyClass")
    suspend fun moneyClass(@Body json: JsonObject): RespDataJavaBean<MallMoneyClassBean>

    /** Counts one more view of a finance video ("id"). */
    @POST("joint/app/market/addVideoSeeNum")
    suspend fun addVideoSeeNum(@Body json: JsonObject): RespDataJavaBean<Any>
}
