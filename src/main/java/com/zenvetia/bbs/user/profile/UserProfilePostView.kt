package com.zenvetia.bbs.user.profile

import com.zenvetia.core.greendao.entity.MyDynamicEntity

/** A profile's posts tab as its presenter drives it. */
interface UserProfilePostView {
    fun onPostsLoaded(posts: MutableList<MyDynamicEntity>)
    fun onMorePostsLoaded(posts: MutableList<MyDynamicEntity>)
    /** A page failed: the footer offers a retry; [needLogin] retries from the first page. */
    fun showLoadMore(needLogin: Boolean)
    fun showEmptyState()
    fun onNetworkError()
    fun showNoMoreData()
    fun hideFooter()
    fun showFooterLoading()
}
