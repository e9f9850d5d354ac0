package com.zenvetia.core.greendao.entity

/** A kind of free course of the free user's learn tab, with its majors. */
class HomeFreeCourseEntiy {
    var typeId: Int = 0
    var typeName: String? = null
    var majorList: List<HomeFreeCourseEntiy.CourseDetail>? = null

    /** A major of the free courses. */
    class CourseDetail {
        var majorId: Int = 0
        var majorName: String? = null
        var majorFeature: List<String>? = null
    }
}
