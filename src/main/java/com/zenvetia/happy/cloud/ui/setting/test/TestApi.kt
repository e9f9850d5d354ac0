/*
 * Declares the Retrofit endpoints that TestNetActivity calls through RetrofitHolder.create. Each
 * call is paired there with an equivalent request built by HttpRequestFactory. Every method
 * returns a Call wrapping RespDataJsonObj. The first four methods post to the same tab-show path
 * and differ only in how the body is given: an org.json JSONObject, a Gson JsonObject, a TestReq
 * or a map.
 */
package com.zenvetia.happy.cloud.ui.setting.test

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TestApi {

    /**
     * Retrofit picks the converter from the parameter's type, so an org.json JSONObject is handled
     * differently from the Gson JsonObject in the next method.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun fetchTabShowInfo(@Body body: JSONObject): Call<RespDataJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun postTabShowInfo(@Body body: JsonObject): Call<RespDataJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun postTabShowInfoByStuId(@Body request: TestNetActivity.TestReq): Call<RespDataJsonObj>

    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/operationSv/app/tabShowInfo")
    fun fetchTabShowInfoByMap(@Body request: Map<String, @JvmSuppressWildcards Any>): Call<RespDataJsonObj>

    /**
     * Form-encoded, so stuId is sent as one url-encoded field, not as JSON.
     */
    @Headers("gateway: 1", "Unsafe: True", "common_params: channelAppId")
    @POST("/EhrResume/resume/queryAppIconInfo")
    @FormUrlEncoded
    fun queryResumeIcon(@Field("stuId") stuId: String): Call<RespDataJsonObj>

    @Headers("gateway: 1", "common_params: channelAppId")
    @POST("/bit16/ko/sunland/app/knowLedgeBaseCategoryList")
    fun fetchCategoryList(): Call<RespDataJsonObj>

    @Headers("gateway: 1", "common_params: channelAppId")
    @POST("/bit16/ko/sunland/app/knowLedgeBaseMajorList")
    fun fetchMajorList(@Body body: JsonObject): Call<RespDataJsonObj>

    /**
     * Without a leading slash this path is resolved against the base URL's own path, whereas paths
     * starting with / replace that path.
     */
    @Headers("Unsafe: True", "common_params: version_info")
    @POST("mobile_uc/problem_back/problemBack.action")
    fun submitProblemBack(@Body body: JsonObject): Call<RespDataJsonObj>

    @Headers("common_params: version_info")
    @POST("album/getAlbumDetailParentByAlbumId")
    fun fetchAlbumDetail(@Body body: JsonObject): Call<RespDataJsonObj>

    /**
     * The caller builds the single part, including its part name, file name and media type.
     */
    @Headers("Unsafe: True")
    @Multipart
    @POST("base/uploadPicture")
    fun uploadPicturePart(@Part part: MultipartBody.Part): Call<RespDataJsonObj>
}
