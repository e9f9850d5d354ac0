package com.zenvetia.core.bean

/** An order to pay: its state, the amount still to pay and the ways to pay it. */
class PaymentEntity {
    var orderNumber: String? = null
    var itemNo: String? = null
    var itemTitle: String? = null
    var paymentStatus: String? = null
    var expiredDate: String? = null
    var payableAmount: Double = 0.0
    var paidAmount: Double = 0.0
    var waitPaidAmount: Double = 0.0
    var canChangeLoan: Int = 0
    var isContainLoan: Int = 0
    var payBankList: MutableList<PayBankEntity>? = null
}
