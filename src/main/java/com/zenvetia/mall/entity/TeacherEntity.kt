package com.zenvetia.mall.entity

/** A teacher of a major, shown by a banner picture. */
class TeacherEntity {
    var teacherName: String? = null
    var banner: String? = null
}
