/*
 * Holds one daily-welfare row. itemType returns item_type, which the adapter uses to pick the
 * layout, so rows render with registered layouts only when the type is 0, 1 or 2.
 */
package com.zenvetia.bbs.newask.topic

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvetia.core.IKeepEntity

data class DailyWelfareItemBean(var item_type:Int,
                                var viewName:String,
                                var actionName:String,//action名字
                                var actionDesc:String,//action描述
                                var currRecord:Int,//当前的已经完成任务的值
                                var taskRecord:Int,//任务设定需要完成的值,ps 需要判断currRecord >= taskRecord
                                var pullDown:Boolean,//是否已领取
                                var score: Int) : MultiItemEntity , IKeepEntity{
    override val itemType: Int
        get() = item_type
}
