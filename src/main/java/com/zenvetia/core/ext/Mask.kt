package com.zenvetia.core.ext

import com.zenvetia.core.format.MaskUtils

fun String?.mask(maskChar: String): String = MaskUtils.mask(this, maskChar)
