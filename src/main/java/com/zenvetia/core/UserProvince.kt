package com.zenvetia.core

import androidx.databinding.ObservableField

/** The province the user chose; the shop's pages follow it. */
object UserProvince {
    @JvmField
    val proName = ObservableField<String>()
}
