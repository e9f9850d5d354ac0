package com.zenvetia.core.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts for the modules; an empty text shows nothing. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) {
        val ctx = context ?: AppHolder.getInstance().context
        if (text.isNullOrEmpty()) return
        Toast.makeText(ctx.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, @StringRes resId: Int) {
        val ctx = context ?: AppHolder.getInstance().context
        showToast(ctx, ctx.getString(resId))
    }

    /**
     * A toast that goes with an animation (a Lottie file in res/raw, e.g. a warning or a tick). The
     * animation player is not part of this build, so the text shows alone.
     */
    @JvmStatic
    fun showToast(context: Context?, animRes: Int, text: CharSequence?) {
        showToast(context, text)
    }

    @JvmStatic
    fun showNetworkError() {
        showToast(null, "网络异常，请检查网络后重试")
    }
}
