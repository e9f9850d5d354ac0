/*
 * Requests mini program data from the API and publishes the response's data field to observers
 * through miniProgramLiveData; fetchMiniProgramUrl only delegates to getMiniProgramUrl.
 */
package com.zenvetia.happy.cloud.ui.main.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.net.api.ApiService
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionCompleteViewModel : ViewModel() {

    /**
     * 获取自定义的Retrofit接口
     */
    private val apiServiceLazy by lazy {
        RetrofitHolder.create(ApiService::class.java)
    }

    val miniProgramLiveData: MutableLiveData<UserCollectionMiniProgramBean> = MutableLiveData()

    fun getMiniProgramUrl(params: UserCollectionMiniProgramParam?) {
        viewModelScope.launch {
            try {
                val response = Dispatchers.IO.run {
                    apiServiceLazy.getUserCollectionMiniProgram(params = params)
                }
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed; a null data field is published as null.
                miniProgramLiveData.value = response.data
            } catch (e: Exception) {
                // On any exception the LiveData keeps its previous value, so observers receive no
                // signal of the failure.
                e.printStackTrace()
            }
        }
    }

    /** The name the result pages ask for the mini program under. */
    fun fetchMiniProgramUrl(params: UserCollectionMiniProgramParam?) = getMiniProgramUrl(params)
}
