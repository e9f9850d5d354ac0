package com.zenvetia.mall.order.success

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.okhttp.callback.JsonCallback
import com.zenvetia.core.net.request.HttpRequestFactory
import okhttp3.Call

/** Reads a paid order back: its item's name, its number and the amount paid. */
class PaySuccessPresenterImpl(view: PaySuccessView) : PaySuccessPresenter {

    private var view: PaySuccessView? = view

    class PaidOrder {
        var itemTitle: String? = null
        var orderNumber: String? = null
        var paidAmount: Double = 0.0
    }

    override fun fetchOrder(orderNumber: String) {
        HttpRequestFactory.post().url(NetEnv.getZenvetiaApi(), "tradeApi/trade/queryOrderDetail")
                .addParam("orderNumber", orderNumber)
                .build()
                .enqueue(object : JsonCallback<PaidOrder>(object : TypeToken<PaidOrder>() {}) {
                    override fun onResponse(response: PaidOrder?, id: Int) {
                        if (response == null) {
                            view?.showNetworkError()
                        } else {
                            view?.showPaySuccess(response.itemTitle ?: "", response.orderNumber ?: orderNumber, response.paidAmount)
                        }
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        view?.showNetworkError()
                    }
                })
    }

    override fun detach() {
        view = null
    }
}
