package com.zenvetia.mall.mall

import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.mall.mall.detail.MallDetailActivity
import com.zenvetia.mall.mall.newlist.MallLiCaiVideoBean

/** The finance videos of the "see more" page are the market page's finance video beans. */
typealias BankMoreData = MallLiCaiVideoBean

/** The older market page opens a major's detail under this name. */
fun MallDetailActivity.Companion.launch(fragment: BaseFragment, categoryId: Long, oldCategoryId: Long, majorId: Long, majorName: String) =
        startFromFragment(fragment, categoryId, oldCategoryId, majorId, majorName)

/** The older market page makes its pages with the category's Int id and a province that may be missing. */
fun MallFragment.Companion.newInstance(parentId: Int, id: Long, provinceName: String?): MallFragment =
        newInstance(parentId.toLong(), id, provinceName ?: "")
