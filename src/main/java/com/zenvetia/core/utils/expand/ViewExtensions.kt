package com.zenvetia.core.utils.expand

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/** Shows (VISIBLE) or removes (GONE) views. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = ViewExtensions.setVisible(this, value)

fun View.visible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

/** The selected state, which the view's state-list drawable shows. */
fun View.setState(selected: Boolean) {
    isSelected = selected
}

fun ImageView.loadImage(@DrawableRes resId: Int) = setImageResource(resId)

private val imageClient by lazy { OkHttpClient() }

/** Loads a picture from its address in the background and shows it when it arrives. */
fun ImageView.loadImage(url: String?) {
    if (url.isNullOrEmpty()) return
    tag = url
    thread {
        val bitmap = runCatching {
            imageClient.newCall(Request.Builder().url(url).build()).execute().use { r ->
                r.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
        }.getOrNull() ?: return@thread
        Handler(Looper.getMainLooper()).post { if (tag == url) setImageBitmap(bitmap) }
    }
}

fun String?.firstLetter(): String = if (isNullOrEmpty()) "" else substring(0, 1)
