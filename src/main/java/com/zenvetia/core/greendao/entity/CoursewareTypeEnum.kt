package com.zenvetia.core.greendao.entity

/** The kinds of a courseware item; [type] is the code its type field (and a download's courseType) carries. */
enum class CoursewareTypeEnum(val type: String) {
    AUDIO("AUDIO"),
    VIDEO("VIDEO"),
    ATTACHMENT("ATTACHMENT"),
    BUNDLE("BUNDLE"),
    MAKEUP("MAKEUP"),
    NOTES("NOTES"),
    OTHER("OTHER")
}
