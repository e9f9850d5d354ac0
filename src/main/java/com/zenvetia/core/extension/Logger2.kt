package com.zenvetia.core.extension

import android.util.Log

object Logger2 {
    @JvmStatic
    fun debug(message: String?) {
        Log.d("Zenvetia", message ?: "")
    }
}
