package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent

object ShareUtils {
    private const val WECHAT = "com.tencent.mm"

    /** Opens WeChat when it is installed; otherwise says so. */
    @JvmStatic
    fun openWeChat(context: Context?) {
        if (context == null) return
        val intent = context.packageManager.getLaunchIntentForPackage(WECHAT)
        if (intent == null) {
            ToastUtils.showToast(context, "请先安装微信")
            return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
