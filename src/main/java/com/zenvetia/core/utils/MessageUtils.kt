package com.zenvetia.core.utils

import android.content.Context

object MessageUtils {
    /** A short message about an action that worked (success) or did not. */
    @JvmStatic
    fun showMessage(context: Context?, success: Boolean, message: String?) = ToastUtils.showToast(context, message)
}
