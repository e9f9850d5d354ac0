package com.zenvetia.bbs.entity.teacherprofile

import com.zenvetia.core.IKeepEntity

/** One stage of a teacher's experience: dates ("yyyy-MM", end empty while ongoing) and school. */
class TPFileExpEntity(
    var startTime: String = "",
    var endTime: String = "",
    var schoolName: String = "",
    var introduction: String? = null
) : IKeepEntity
