package com.zenvetia.course.ui.video.fragvideo.api

import com.google.gson.JsonObject
import com.zenvetia.bbs.newask.bean.WrapMyAskItemBean
import com.zenvetia.bbs.newask.topic.DailyWelfareItemBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.ui.ask.AskItemBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The Q&A and points services: lists, the user's own Q&A, the banner, and the points tasks. */
interface MineAskApi {

    /** A page of questions of one source (its "type"). */
    @POST("joint/community/qs/QAHotList")
    suspend fun getAskList(@Body json: JsonObject): RespDataJavaBean<List<AskItemBean>>

    /** The user's own questions or answers ("type"), a page at a time, with their counts. */
    @POST("joint/community/qs/mineQsInfo")
    suspend fun getMineAskInfo(@Body json: JsonObject): RespDataJavaBean<WrapMyAskItemBean>

    /** The same service read as a plain object: the reply and like counts and the tips line. */
    @POST("joint/community/qs/mineQsInfo")
    suspend fun getMineAskSummary(@Body json: JsonObject): RespDataJsonObj

    /** How many new answers wait for the user. */
    @POST("joint/community/qs/mineQsWarn")
    suspend fun getAskWarn(): RespDataJavaBean<Int>

    /** The banner of a page ("adUrls"). */
    @POST("joint/community/qs/adUrls")
    suspend fun getAdUrl(@Body json: JsonObject): RespDataJsonObj

    /** Progress of the points tasks that come from selected answers ("actionArray"). */
    @POST("joint/community/integral/electActionDetail")
    suspend fun getListData(@Body json: JsonObject): RespDataJavaBean<List<DailyWelfareItemBean>?>

    /** Progress of the other points tasks ("actionArray"). */
    @POST("joint/community/integral/actionDetail")
    suspend fun getIntegralData(@Body json: JsonObject): RespDataJavaBean<List<DailyWelfareItemBean>?>

    /** Claims the points of a finished task ("actionName"); data true when granted. */
    @POST("joint/community/integral/receive")
    suspend fun setDone(@Body json: JsonObject): RespDataJavaBean<Boolean>

    /** The points balance ("totalIntegral") and cash ("currMoney"). */
    @POST("joint/community/integral/total")
    suspend fun queryIntegral(@Body json: JsonObject): RespDataJsonObj
}
