package com.zenvetia.core.netretrofit.bean

import com.google.gson.JsonElement

/**
 * An answer in the {code, msg, data} form. Subclasses hold the fields Gson fills and say what [value]
 * is; code 200 is success.
 */
abstract class RespBase<T>(
    @Transient private val respCode: Int?,
    @Transient private val respMsg: String?,
    @Transient private val respData: JsonElement?
) {

    open fun isSuccess(): Boolean = respCode == 200

    open fun getError(): String = if (isSuccess()) "result is ok" else respMsg.toString()

    abstract val value: T?
}
