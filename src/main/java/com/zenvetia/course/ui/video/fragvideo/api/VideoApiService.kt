package com.zenvetia.course.ui.video.fragvideo.api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.mall.mall.newlist.video.MallVideoAtmosBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The full-screen ad video's services: its atmosphere messages and the free class sign-up. */
interface VideoApiService {

    /** Recent sign-ups to show over the video ("itemNo"). */
    @POST("joint/app/market/videoAtmos")
    suspend fun videoAmtos(@Body json: JsonObject): RespDataJavaBean<List<MallVideoAtmosBean>>

    /** Signs the user up for the free class ("itemNo", "groupId", "channelCode"); data true when done. */
    @POST("joint/app/market/signUpClass")
    suspend fun signUpClass(@Body json: JsonObject): RespDataJavaBean<Boolean>
}
