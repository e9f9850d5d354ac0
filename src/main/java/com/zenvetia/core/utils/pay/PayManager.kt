package com.zenvetia.core.utils.pay

import android.app.Activity

/**
 * Stand-in for the payment SDKs (WeChat Pay, Alipay and the bank channels), which can't be had here:
 * every payment answers unpaid, so no order is ever marked paid by this app on its own.
 */
class PayManager {
    fun pay(activity: Activity, param: PayReqParam, callback: PayCallback?) {
        callback?.onError("支付暂不可用，请稍后再试")
    }
}
