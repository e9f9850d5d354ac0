package com.zenvetia.core.utils

import android.os.Build

object SdkVersionUtils {
    @JvmStatic
    fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version
}
