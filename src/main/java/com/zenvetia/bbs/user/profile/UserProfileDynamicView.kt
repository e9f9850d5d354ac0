package com.zenvetia.bbs.user.profile

import com.zenvetia.core.greendao.entity.MyDynamicEntity

/** A profile's Q&A tab as its presenter drives it. */
interface UserProfileDynamicView {
    fun onFirstPageLoaded(entities: MutableList<MyDynamicEntity>)
    fun onNextPageLoaded(entities: MutableList<MyDynamicEntity>)
    fun showLoading()
    /** A page failed; [headerLoading] when it was the first page. */
    fun onLoadFailed(headerLoading: Boolean)
    fun hideFooter()
    fun showEmpty()
    fun showNoMoreData()
    fun showNetworkError()
}
