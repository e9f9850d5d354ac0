package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a WeChat mini program. The WeChat SDK is not part of the build, so this hands the mini
 * program to WeChat's own URL scheme; without WeChat installed it does nothing.
 */
object MiniProgramUtils {

    /** True when WeChat took the request. */
    @JvmStatic
    fun launchMiniProgram(context: Context, userName: String, path: String): Boolean {
        val uri = Uri.parse("weixin://dl/business/?appid=" + Uri.encode(userName) + "&path=" + Uri.encode(path))
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
