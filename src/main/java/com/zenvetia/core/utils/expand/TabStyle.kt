package com.zenvetia.core.utils.expand

/** Text sizes (px) of the selected and other tabs, and whether the selected one is underlined. */
data class TabStyle(val selectedSize: Int, val normalSize: Int, val needIndicator: Boolean)
