package com.zenvetia.course.entity

import com.zenvetia.core.IKeepEntity

/** One term of a study plan: its code, progress text, lesson counts and the term's subjects. */
class TermSubjectEntity : IKeepEntity {
    var term: Int? = null
    var studySchedule: String = ""
    var termTotalLessonCount: Int = 0
    var termStartedLessonCount: Int = 0
    var termAttendLessonCount: Int = 0
    var subjectDTOList: List<SubjectDTO>? = null

    /** A subject of the term and how far the student is in it. */
    class SubjectDTO : IKeepEntity {
        var subjectId: Long? = null
        var subjectName: String? = null
        var studySchedule: String? = null
    }
}
