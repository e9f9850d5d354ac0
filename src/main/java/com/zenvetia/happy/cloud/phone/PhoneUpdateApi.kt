package com.zenvetia.happy.cloud.phone

import com.zenvetia.core.netretrofit.bean.BaseCodeMsgDataResponse
import com.zenvetia.happy.cloud.entity.ChangePhoneNoParam
import retrofit2.http.Body
import retrofit2.http.POST

/** Binds the account to a new phone number, proved by the SMS code sent to it. */
interface PhoneUpdateApi {

    @POST("appServer/user/updatePhone")
    suspend fun updatePhone(@Body param: ChangePhoneNoParam): BaseCodeMsgDataResponse<String>
}
