package com.zenvetia.core.netretrofit

import java.net.URLConnection

/** The media type of a file, from its name. */
object MediaTypeResolver {

    @JvmStatic
    fun resolve(fileName: String): String =
        URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"
}
