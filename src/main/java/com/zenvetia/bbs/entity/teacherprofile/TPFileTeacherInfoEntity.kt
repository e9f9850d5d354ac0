package com.zenvetia.bbs.entity.teacherprofile

import com.zenvetia.core.IKeepEntity

/**
 * A teacher's profile: name, ratings, tags (","-separated), the intro video or picture
 * ([resourceType] "VIDEO" or "IMAGE"), and the introduction tab's texts and experiences.
 */
class TPFileTeacherInfoEntity(
    var name: String? = null,
    var headImageUrl: String? = null,
    var favorableRate: String? = null,
    var teachingAge: String? = null,
    var vip: Boolean = false,
    var unit: String? = null,
    var tags: String? = null,
    var serviceStudentNumber: String? = null,
    var resourceUrl: String? = null,
    var resourceType: String? = null,
    var teacherNumber: String? = null,
    var teachingAchievement: String? = null,
    var teachingStyle: String? = null,
    var experiences: List<TPFileExpEntity>? = null
) : IKeepEntity
