package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkUtils {
    /** Opens an address outside the app (browser, store, another app's scheme). */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            .onFailure { ToastUtils.showToast(context, "无法打开该链接") }
    }
}
