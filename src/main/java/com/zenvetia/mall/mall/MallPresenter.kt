package com.zenvetia.mall.mall

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.ko.KoPaths
import okhttp3.Call

/** The majors of a category in a region, for the older market page's list. */
class MallPresenter(fragment: MallFragment) {

    private var fragment: MallFragment? = fragment

    fun loadData(categoryId: Long, regionId: Long) {
        HttpRequestFactory.post()
                .url(NetEnv.getZenvetiaApi(), KoPaths.MAJOR_LIST)
                .addParam("categoryId", categoryId)
                .addParam("locationId", regionId)
                .multipart()
                .build()
                .enqueue(object : JsonCallback<List<MajorEntity>>(object : TypeToken<List<MajorEntity>>() {}) {
                    override fun onResponse(response: List<MajorEntity>?, id: Int) {
                        fragment?.setMajors(response ?: emptyList())
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        fragment?.setMajors(emptyList())
                    }
                })
    }

    fun detach() {
        fragment = null
    }
}
