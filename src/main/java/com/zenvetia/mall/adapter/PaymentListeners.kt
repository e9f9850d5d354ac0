package com.zenvetia.mall.adapter

/** The adapter hands each row its click listener under the setter's name. */
fun AppPayBaseHolder.setPaymentListener(listener: NewPaymentAdapter.OnPaymentClickListener?) {
    paymentListener = listener
}
