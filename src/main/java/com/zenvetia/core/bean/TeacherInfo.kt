package com.zenvetia.core.bean

/** The teacher whose WeChat the user is asked to add. */
class TeacherInfo {
    var name: String? = null
    var title: String? = null
    var wxId: String? = null
    var avatar: String? = null
}
