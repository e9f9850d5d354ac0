package com.zenvetia.bbs.user.profile

/** Loads a user's own dynamics of one kind ([homeType] 1 posts, 2 Q&A), a page at a time. */
interface ProfilePresenter {
    fun loadFirstPage(userId: Int, homeType: Int)
    fun loadNextPage(userId: Int, homeType: Int)
    /** The view is gone: later results are dropped. */
    fun detach()
}
