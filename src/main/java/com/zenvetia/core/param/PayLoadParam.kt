package com.zenvetia.core.param

/** Who asks to play or download a live-pro lesson: the lesson, the user and the user's avatar and name (or auth). */
data class PayLoadParam(
    val liveId: String?,
    val teachUnitId: String?,
    val avatar: String?,
    val userId: String?,
    val name: String?
)
