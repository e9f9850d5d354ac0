/*
 * Describes one date cell: the Date itself plus two flags saying whether it has a background and a
 * node.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

import java.util.Date

data class DateEntity(
    var date: Date,           //日期
    var hasBackGround:Boolean, //是否有背景
    var hasNode:Boolean    //是否有节点
)
{
        companion object {

                @JvmStatic
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
