package com.zenvetia.mall.mall.classdetail

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import com.zenvetia.mall.entity.ClassDetailFootEntity
import okhttp3.Call

/** The class detail footer's data: the item's lessons by day and its subjects. */
class ClassDetailPresenter(private val view: ClassDetailView) {

    interface ClassDetailView {
        /** null: the item has no timetable. */
        fun showFootEntity(f: ClassDetailFootEntity?)

        fun hideFootView()

        fun onError()
    }

    fun loadClassDetail(itemNo: String, itemType: Int, provinceId: String) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "product/api/item/arrangeInfo")
                .addParam("itemNo", itemNo)
                .addParam("itemType", itemType)
                .addParam("provinceId", provinceId)
                .build()
                .enqueue(object : JsonCallback<ClassDetailFootEntity>(object : TypeToken<ClassDetailFootEntity>() {}) {
                    override fun onResponse(response: ClassDetailFootEntity?, id: Int) {
                        if (response == null) view.hideFootView() else view.showFootEntity(response)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        view.onError()
                    }
                })
    }
}
