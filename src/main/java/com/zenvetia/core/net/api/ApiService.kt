package com.zenvetia.core.net.api

import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.netretrofit.bean.BaseCodeMsgDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's Retrofit service for the user-information collection and its mini program. */
interface ApiService {

    @POST("appServer/collection/miniProgram")
    suspend fun getUserCollectionMiniProgram(@Body params: UserCollectionMiniProgramParam?): BaseCodeMsgDataResponse<UserCollectionMiniProgramBean>

    @POST("appServer/collection/eduSkill")
    suspend fun postEduSkillData(@Body param: UserCollectionParam?): BaseCodeMsgDataResponse<Any>
}
