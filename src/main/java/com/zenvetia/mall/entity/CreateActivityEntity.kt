package com.zenvetia.mall.entity

/** An activity an order takes part in, with the gifts picked for it. */
class CreateActivityEntity {
    var activityId: Int = 0
    var activityType: Int = 0
    var data: CreateActivityDataEntity? = null
}
