package com.zenvetia.core.utils

/** Where downloaded courseware goes, under the app's download folder, and the suffix of a file still downloading. */
class CoursewarePaths private constructor() {
    fun getDirName() = "/courseware/"

    fun getTempSuffix() = ".tmp"

    companion object {
        @JvmStatic
        val instance = CoursewarePaths()
    }
}
