package com.zenvetia.core.utils.pay

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting

/**
 * Stand-in for the payment SDKs (WeChat Pay, Alipay and the bank channels), which can't be had here:
 * every payment answers unpaid, so no order is ever marked paid by this app on its own. Only a
 * test may make it answer paid ([answerPaidForTest]): the payment then completes and its result is
 * broadcast as the payment apps' return is.
 */
class PayManager {
    fun pay(activity: Activity, param: PayReqParam, callback: PayCallback?) {
        if (!answerPaid) {
            callback?.onError("支付暂不可用，请稍后再试")
            return
        }
        callback?.onComplete()
        activity.sendBroadcast(Intent(BasePayActivity.ACTION_PAY_RESULT))
    }

    companion object {
        private var answerPaid = false

        /** Tests only: whether payments answer paid from now on. */
        @JvmStatic
        @VisibleForTesting
        fun answerPaidForTest(paid: Boolean) {
            answerPaid = paid
        }
    }
}
