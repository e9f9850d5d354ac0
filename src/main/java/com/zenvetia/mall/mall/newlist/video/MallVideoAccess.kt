package com.zenvetia.mall.mall.newlist.video

import com.zenvetia.core.netretrofit.bean.RespBase

/** The video page reads an answer's success under this name. */
val RespBase<*>.isSuccess: Boolean
    get() = isSuccess()

/** The chat ticker fills its adapter under this name. */
fun <T> com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter<T, *>.setDataList(list: List<T>?) = setData(list ?: emptyList())
