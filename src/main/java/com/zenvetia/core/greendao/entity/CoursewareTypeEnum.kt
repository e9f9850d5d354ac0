package com.zenvetia.core.greendao.entity

/** The kinds of a courseware item; [type] is the code its type field (and a download's courseType) carries: media in lower case ("audio", "video", as the courseware list and the download service compare them), files in upper case. */
enum class CoursewareTypeEnum(val type: String) {
    AUDIO("audio"),
    VIDEO("video"),
    ATTACHMENT("ATTACHMENT"),
    BUNDLE("BUNDLE"),
    MAKEUP("MAKEUP"),
    NOTES("NOTES"),
    OTHER("OTHER")
}
