package com.zenvetia.mall.entity

/** The class detail page's footer: lessons by day, and the subjects with their courses. */
class ClassDetailFootEntity {
    var arrangeVoList: List<ClassDateEntity> = listOf()
    var subjectVoList: List<SubjectVo> = listOf()

    class SubjectVo {
        var subjectName: String? = null
        var courseList: List<CourseEntity> = listOf()
    }
}
