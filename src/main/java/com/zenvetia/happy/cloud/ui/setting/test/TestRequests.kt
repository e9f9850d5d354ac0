package com.zenvetia.happy.cloud.ui.setting.test

import com.zenvetia.core.net.request.PostRequestBuilder

/** Marks a request for the signing gateway, as TestApi's "gateway: 1" header does. */
fun PostRequestBuilder.withSign(): PostRequestBuilder = addHeader("gateway", "1")
