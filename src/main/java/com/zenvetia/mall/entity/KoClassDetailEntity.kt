package com.zenvetia.mall.entity

/** A free course's detail page: its intro media, facts, teachers and timetable. */
class KoClassDetailEntity {
    var name: String? = null
    var startTime: String? = null
    var examDate: String? = null
    var lessonCount: Int = 0
    var buyCount: Int = 0
    var introduce: String? = null
    var introVideo: IntroVideo? = null
    var introPic: IntroPic? = null
    var teachers: List<Teacher>? = null
    var lessons: List<Lesson>? = null

    class Teacher {
        var name: String? = null
        var intro: String? = null
    }

    class Lesson {
        var name: String? = null
        var time: String? = null
    }
}
