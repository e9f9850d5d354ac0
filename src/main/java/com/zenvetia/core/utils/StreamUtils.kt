package com.zenvetia.core.utils

import java.io.InputStream
import java.nio.charset.Charset

object StreamUtils {
    @JvmStatic
    fun readToString(input: InputStream, charset: String): String = input.use { it.readBytes().toString(Charset.forName(charset)) }

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
