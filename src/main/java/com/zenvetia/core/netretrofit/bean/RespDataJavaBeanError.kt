package com.zenvetia.core.netretrofit.bean

/** Stands for a request that threw: never successful, [msg] as the error. */
class RespDataJavaBeanError<T>(msg: String?, val exception: Exception?) : RespDataJavaBean<T>(null, msg, null)
