package com.zenvetia.app.ui.mall

import android.content.Context
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.mall.tools.MicroPediaAdapter
import com.zenvetia.app.ui.mall.tools.UnderGraduateToolsAdapter
import com.zenvetia.mall.mall.detail.MallDetailActivity

// The shop's classes in the forms the undergraduate page (an older copy) calls them.

/** The major's page: the page's category (an Int here), the major's old category id, its id and its name. */
fun MallDetailActivity.Companion.start(context: Context, categoryId: Int, oldCategoryId: Long, majorId: Long, majorName: String) =
    start(context, categoryId.toLong(), oldCategoryId, majorId, majorName)

fun MicroPediaAdapter.setData(list: ArrayList<PublicClassBean>) {
    showList = list
}

fun UnderGraduateToolsAdapter.setData(list: ArrayList<PublicClassBean>) {
    showList = list
}
