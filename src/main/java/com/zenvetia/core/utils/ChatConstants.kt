package com.zenvetia.core.utils

/** Values the community and chat screens share: where a chat was opened from and the gallery page shown. */
object ChatConstants {
    /** The chat panel's action for sending a picture emoji. */
    const val IMAGE_EMOJI_ACTION = 100

    @JvmField
    var chatFlag = 0

    @JvmField
    var chatType = 0

    @JvmField
    var galleryIndex = 0
}
