package com.zenvetia.core

/** Values the shop's pages pass along on the main thread: the chosen province and where the user came from. */
object ThreadLocalParams {
    @JvmField
    val provinceName = ThreadLocal<String?>()

    @JvmField
    val provinceId = ThreadLocal<Int?>()

    @JvmField
    val sourceId = ThreadLocal<String?>()

    @JvmField
    val sourceCode = ThreadLocal<String?>()
}
