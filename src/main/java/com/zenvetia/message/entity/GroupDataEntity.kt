package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/** The data of one rank message of a group (a MessageItemWrapper's message_data): which rank and for when. */
data class GroupDataEntity(
    var title: String? = null,
    var rankCount: Int = 0,
    var queryTime: String? = null,
    var classId: Int = 0
) : IKeepEntity
