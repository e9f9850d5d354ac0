package com.zenvetia.bbs.user.profile.teacher

/** Loads a teacher's reviews: the counts per kind, then the reviews a page at a time. */
interface TeacherCommentPresenter {
    /** The counts of each kind of review (the header shows them). */
    fun loadComments(teacherEmail: String)

    /** The next page of reviews of [type] (0 all, 1 good, 2 middle, 3 bad). */
    fun loadMoreComments(teacherEmail: String, type: Int)

    /** Back to the first page, as when another kind is chosen. */
    fun reset()
}
