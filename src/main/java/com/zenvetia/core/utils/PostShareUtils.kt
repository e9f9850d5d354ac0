package com.zenvetia.core.utils

import android.content.Context
import com.zenvetia.core.greendao.entity.PostDetailEntity
import com.zenvetia.core.net.NetEnv

/** The web page a shared post opens, beside the question share page. */
object PostShareUtils {

    @JvmStatic
    fun getPostUrl(context: Context, postMasterId: Int): String = NetEnv.getBaseUrl() + "share/post/" + postMasterId

    @JvmStatic
    fun getPostShareUrl(context: Context, entity: PostDetailEntity): String = getPostUrl(context, entity.postMasterId)
}
