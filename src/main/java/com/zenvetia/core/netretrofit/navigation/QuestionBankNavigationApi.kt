/*
 * Declares a Retrofit service whose one suspend call POSTs the param as the request body and
 * returns a wrapped list of navigation beans.
 */
package com.zenvetia.core.netretrofit.navigation

import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.netretrofit.bean.BaseQuestionBankResponse
import com.zenvetia.core.param.QuestionBankNavigationParam
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionBankNavigationApi {

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path.
     */
    @POST("appServer/proxy/tiku/navigation/lexueCloud/index")
    suspend fun fetchNavigation(@Body param: QuestionBankNavigationParam): BaseQuestionBankResponse<List<QuestionBankNavigationBean>>
}
