package com.zenvetia.mall.order.success

/** The pay-success screen as its presenter sees it. */
interface PaySuccessView {
    fun showPaySuccess(courseName: String, orderNumber: String, money: Double)

    fun showNetworkError()
}
