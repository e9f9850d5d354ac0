package com.zenvetia.bbs.user.profile

import android.content.Context

/** The posts tab's pages from the personal homepage service. */
class ProfilePresenterImpl(context: Context?, private val view: UserProfilePostView) : ProfilePresenter {

    private val dynamics = PersonalDynamics(context)

    override fun loadFirstPage(userId: Int, homeType: Int) = load(userId, homeType, true)

    override fun loadNextPage(userId: Int, homeType: Int) = load(userId, homeType, false)

    private fun load(userId: Int, homeType: Int, first: Boolean) {
        view.showFooterLoading()
        dynamics.load(userId, homeType, first, { posts, firstPage, last ->
            if (firstPage && posts.isEmpty()) {
                view.showEmptyState()
                return@load
            }
            if (firstPage) view.onPostsLoaded(posts) else view.onMorePostsLoaded(posts)
            if (last) view.showNoMoreData() else view.hideFooter()
        }, { firstPage ->
            view.onNetworkError()
            view.showLoadMore(firstPage)
        })
    }

    override fun detach() = dynamics.detach()
}
