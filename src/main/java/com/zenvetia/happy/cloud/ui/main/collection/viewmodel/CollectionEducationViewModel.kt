/*
 * Reads the collection parameters cached in shared preferences under "user_collection_info" and
 * posts education or skill answers to the API, reporting the outcome through a callback.
 */
package com.zenvetia.happy.cloud.ui.main.collection.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.bean.UserCollectionParam
import com.zenvetia.core.net.api.ApiService
import com.zenvetia.core.netretrofit.client.RetrofitHolder
import com.zenvetia.core.utils.AppHolder
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionEducationViewModel : ViewModel() {


    /**
     * 获取自定义的Retrofit接口
     */
    private val apiServiceLazy by lazy {
        RetrofitHolder.create(ApiService::class.java)
    }

    fun getCachedCollectionParam(): UserCollectionParam? {
        val str = SharedPrefs.getInstance(AppHolder.getInstance().context).getString("user_collection_info",null)
        // A missing key yields null; otherwise the stored JSON is parsed back into
        // UserCollectionParam.
        str?.let{
           return JsonUtils.fromJson(str,UserCollectionParam::class.java)
        }
        return null
    }

    fun postEduSkillData(param: UserCollectionParam?, result: (Boolean) ->Unit) {
        viewModelScope.launch {
            try {
                Dispatchers.IO.run {
                    apiServiceLazy.postEduSkillData(param)
                }.also {
                    // The callback receives the success flag of the response to the post.
                    result(it.success)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are reported as false, so the caller also hears back when the request
                // fails.
                result(false)
            }
        }
    }
}
