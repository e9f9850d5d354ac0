package com.zenvetia.mall.order.instalment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import okhttp3.Call

/** The instalment plans the loan channels offer a user for an item. */
class InstalmentListViewModel : ViewModel() {

    private val instalments = MutableLiveData<List<InstalMentEntity?>>()

    val instalmentList: LiveData<List<InstalMentEntity?>>
        get() = instalments

    /** A failed request leaves the list as it was. */
    fun loadInstalments(itemNo: String, phone: String?) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "tradeApi/trade/queryLoanChannelList")
                .addParam("itemNo", itemNo)
                .addParam("phone", phone)
                .build()
                .enqueue(object : JsonCallback<List<InstalMentEntity>>(object : TypeToken<List<InstalMentEntity>>() {}) {
                    override fun onResponse(response: List<InstalMentEntity>?, id: Int) {
                        instalments.value = response ?: emptyList()
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                    }
                })
    }
}
