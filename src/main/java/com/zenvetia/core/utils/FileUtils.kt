package com.zenvetia.core.utils

import java.io.File

object FileUtils {
    @JvmStatic
    fun getFilePath(file: File?): String? = file?.absolutePath

    /** Deletes the folder and all in it; true when nothing of it is left. */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean = dir == null || !dir.exists() || dir.deleteRecursively()
}
