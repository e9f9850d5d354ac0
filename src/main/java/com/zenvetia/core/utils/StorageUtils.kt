package com.zenvetia.core.utils

import android.content.Context
import java.io.File

/** The app's folders: its files folder on external storage (internal without one) and the photos under it. */
class StorageUtils private constructor(private val context: Context) {
    fun getRootDir(): File = (context.getExternalFilesDir(null) ?: context.filesDir).also { it.mkdirs() }

    fun getPhotoDir(): File = File(getRootDir(), "photos").also { it.mkdirs() }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = StorageUtils(context.applicationContext)
    }
}
