package com.zenvetia.core.utils.pay

import android.content.Context
import com.zenvetia.core.utils.AccountUtils

/** One payment of an order: its number, the amount the user typed and the payment method. */
class PayReqParam {
    var orderNumber: String = ""
    var payAmountInput: String = ""
    var payMethodCode: String = ""
    var userId: String = ""

    companion object {
        @JvmStatic
        fun create(context: Context, payMethodCode: String) = PayReqParam().also {
            it.payMethodCode = payMethodCode
            it.userId = AccountUtils.getUserId(context)
        }
    }
}
