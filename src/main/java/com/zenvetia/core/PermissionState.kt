package com.zenvetia.core

import androidx.databinding.ObservableBoolean

/** Whether the calendar permission asked for is granted; pages that wait for it listen here. */
class PermissionState private constructor() {
    val permission = ObservableBoolean(false)

    companion object {
        @JvmStatic
        val instance = PermissionState()
    }
}
