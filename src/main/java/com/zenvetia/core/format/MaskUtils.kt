package com.zenvetia.core.format

/** A phone number with its middle hidden: "138****0000". */
object MaskUtils {
    @JvmStatic
    fun mask(text: String?, maskChar: String): String {
        val s = text ?: return ""
        if (s.length < 7) return s
        return s.substring(0, 3) + maskChar.repeat(s.length - 7) + s.substring(s.length - 4)
    }
}
