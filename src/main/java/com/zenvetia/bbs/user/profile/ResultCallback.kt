package com.zenvetia.bbs.user.profile

/** The outcome of one request. */
interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(e: Exception?)
}
