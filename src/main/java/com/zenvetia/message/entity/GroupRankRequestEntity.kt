package com.zenvetia.message.entity

import com.zenvetia.message.ui.grouprank.GroupRankType
import java.io.Serializable

/** What a group's rank page shows: the rank, the group, how many places, the day (empty: the latest), its title. */
data class GroupRankRequestEntity(
    val rankType: GroupRankType?,
    val groupId: Int,
    val rankCount: Int,
    val queryTime: String?,
    val title: String?,
    val classId: Int,
    val groupType: Int
) : Serializable
