package com.zenvetia.core.netretrofit.client

import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.request.HttpRequestFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the Retrofit services, on the server [NetEnv] names and the app's one OkHttp client. */
object RetrofitHolder {

    private var retrofit: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun <T> create(service: Class<T>): T {
        val base = NetEnv.getBaseUrl()
        val r = retrofit?.takeIf { it.baseUrl().toString() == base } ?: Retrofit.Builder()
            .baseUrl(base)
            .client(HttpRequestFactory.client())
            .addConverterFactory(GsonConverterFactory.create())
            .build().also { retrofit = it }
        return r.create(service)
    }
}
