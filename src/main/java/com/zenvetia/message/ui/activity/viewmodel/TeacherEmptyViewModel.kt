/*
 * Fetches the mini-program bean for a collection parameter and publishes it through
 * miniProgramLiveData. Callers observe that LiveData and call getMiniProgramUrl; the LiveData
 * changes only when a request succeeds.
 */
package com.zenvetia.message.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.UserCollectionMiniProgramBean
import com.zenvetia.core.bean.UserCollectionMiniProgramParam
import com.zenvetia.core.net.api.ApiService
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class TeacherEmptyViewModel : ViewModel() {

    val miniProgramLiveData = MutableLiveData<UserCollectionMiniProgramBean>()

    /**
     * Built at first use and reused for every later request from this ViewModel.
     */
    private val apiService by lazy {
        RetrofitHolder.create(ApiService::class.java)
    }

    fun getMiniProgramUrl(param: UserCollectionMiniProgramParam) {
        viewModelScope.launch {
            try {
                Dispatchers.IO
                val httpRsp = apiService.getUserCollectionMiniProgram(param)
                // Assigning value directly relies on viewModelScope running on the main thread.
                miniProgramLiveData.value = httpRsp.data
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
