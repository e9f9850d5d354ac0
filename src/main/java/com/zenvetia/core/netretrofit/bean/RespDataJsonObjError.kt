package com.zenvetia.core.netretrofit.bean

/** Stands for a request that threw: never successful, [msg] as the error. */
class RespDataJsonObjError(val msg: String?, val exception: Exception?) : RespDataJsonObj(null, null) {

    override fun getError(): String = msg.toString()
}
