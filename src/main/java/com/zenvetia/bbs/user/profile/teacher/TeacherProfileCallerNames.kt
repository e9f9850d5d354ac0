package com.zenvetia.bbs.user.profile.teacher

import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherCommentFragment
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPersonalInfoFragment
import com.zenvetia.bbs.user.profile.teacher.fragment.TeacherQaFragment

// The teacher profile reaches each tab's factory (its companion) under this name.

val TeacherPersonalInfoFragment.Factory.factory: TeacherPersonalInfoFragment.Factory get() = this

val TeacherCommentFragment.Factory.factory: TeacherCommentFragment.Factory get() = this

val TeacherQaFragment.Factory.factory: TeacherQaFragment.Factory get() = this

val com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment.Companion.factory:
        com.zenvetia.bbs.user.profile.teacher.fragment.TeacherPFilePostFragment.Companion
    get() = this
