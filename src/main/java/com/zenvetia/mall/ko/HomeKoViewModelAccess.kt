package com.zenvetia.mall.ko

import androidx.databinding.ObservableField
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import com.zenvetia.mall.ko.detail.KoClassDetailActivity

// The home recommend block and the goods lists reach these under their callers' names.

/** Loads the home block: the free public courses (and, for new users, the free goods). */
fun HomeKoViewModel.loadData() = loadFreePubs()

/** The course just signed up for, whose "add the teacher" popup is due. */
val HomeKoViewModel.signPub: ObservableField<FreeStudyPublicEntity>
    get() = currentPub

fun HomeKoViewModel.getButtonBackground(freePub: FreeStudyPublicEntity): Int = getButtonBackgroundRes(freePub)

/** After the sign-up popup: on to the course (its live room, or its timetable). */
fun HomeKoViewModel.signUp(freePub: FreeStudyPublicEntity) = onCourseAction(freePub)

val KoClassDetailActivity.Launcher.launcher: KoClassDetailActivity.Launcher
    get() = this

/** The live course's "attended" and "free public" flags under the names this package writes. */
var CourseEntity.isAttend: Boolean?
    get() = attend
    set(value) {
        attend = value
    }

var CourseEntity.bf: Boolean?
    get() = isBF
    set(value) {
        isBF = value
    }
