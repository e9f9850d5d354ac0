package com.zenvetia.core.utils.pay

interface PayCallback {
    fun onError(errorMessage: String?)
    fun onComplete()
}
