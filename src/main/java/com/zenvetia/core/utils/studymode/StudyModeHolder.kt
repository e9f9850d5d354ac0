package com.zenvetia.core.utils.studymode

/** The learning mode the user picked for replays, and the courses that offer the modes. */
object StudyModeHolder {
    @JvmStatic
    val instance: StudyModeHolder get() = this

    @JvmField
    var mode: String = "normal"

    val studyModeIds: MutableSet<Int> = mutableSetOf()

    @JvmStatic
    fun get(): String = mode
}
