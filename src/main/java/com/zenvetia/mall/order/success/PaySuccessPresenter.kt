package com.zenvetia.mall.order.success

interface PaySuccessPresenter {
    fun fetchOrder(orderNumber: String)

    fun detach()
}
