package com.zenvetia.happy.cloud.ui.face

import com.zenvetia.core.net.request.PostRequestBuilder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.AppHolder

/** Adds the logged-in account's value of the named field ("userId") that the order-verify calls sign with. */
fun PostRequestBuilder.addSignField(name: String): PostRequestBuilder {
    val context = AppHolder.getInstance().context
    return addParam(name, if (name == "userId") AccountUtils.getUserId(context) else null)
}
