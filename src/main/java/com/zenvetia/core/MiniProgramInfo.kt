package com.zenvetia.core

/** The WeChat mini program the current page offers (its original id and page path), as the server sent it. */
object MiniProgramInfo {
    @JvmField
    var originId: String? = null

    @JvmField
    var path: String? = null
}
