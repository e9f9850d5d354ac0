package com.zenvetia.core.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

object ImageDownloadUtils {
    private val client by lazy { OkHttpClient() }

    /** Downloads a picture into the app's cache in the background; the callback gets, on the main thread, whether it worked and the file. */
    @JvmStatic
    fun download(context: Context, url: String?, fileName: String?, callback: ((Boolean, File?) -> Unit)?) {
        val dir = context.applicationContext.cacheDir
        thread {
            val file = runCatching {
                val out = File(dir, fileName ?: "img_${System.currentTimeMillis()}.jpg")
                client.newCall(Request.Builder().url(url!!).build()).execute().use { r ->
                    check(r.isSuccessful)
                    out.outputStream().use { r.body!!.byteStream().copyTo(it) }
                }
                out
            }.getOrNull()
            Handler(Looper.getMainLooper()).post { callback?.invoke(file != null, file) }
        }
    }
}
