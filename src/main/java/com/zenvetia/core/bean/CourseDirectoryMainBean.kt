package com.zenvetia.core.bean

/** A subject's course directory: the lesson live now (if any) and the resource groups with their lessons. */
class CourseDirectoryMainBean {
    var livingLesson: CourseDirectoryBean? = null
    var resourceList: List<CourseDirectoryCategoryBean>? = null
}
